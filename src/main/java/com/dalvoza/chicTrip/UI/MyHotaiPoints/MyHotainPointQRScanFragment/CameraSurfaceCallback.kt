package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.view.SurfaceHolder
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.Size

/**
 * The target must be the fragment when type is 0 and a BarcodeView otherwise, or the casts fail.
 */
class CameraSurfaceCallback(
    private val target: Any,
    private val type : Int
) : SurfaceHolder.Callback{

    override fun surfaceCreated(p0: SurfaceHolder) {
        when(type){
            0 -> {
                val mFragment = target as MyHotainPointQRScanFragment
                // The camera starts on the new surface. When cameraSource is null, nothing
                // happens.
                mFragment.cameraSource?.start(p0)
            }
        }
    }

    override fun surfaceDestroyed(p0: SurfaceHolder) {
        when(type){
            0 -> {
                val mFragment = target as MyHotainPointQRScanFragment
                mFragment.cameraSource?.stop()
            }
            else -> {
                val mBarcodeView = target as BarcodeView
                // u is cleared when the surface goes away, and surfaceChanged sets it again from
                // the new width and height.
                mBarcodeView.u = null
            }
        }

    }

    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        when(type){
            0 -> {

            }
            else -> {
                if (p0 != null){
                    val mBarcodeView = target as BarcodeView
                    mBarcodeView.u = Size(p2, p3)
                    mBarcodeView.g()
                }
            }
        }
    }
    private fun prepareHolder(p: SurfaceHolder){}

}
