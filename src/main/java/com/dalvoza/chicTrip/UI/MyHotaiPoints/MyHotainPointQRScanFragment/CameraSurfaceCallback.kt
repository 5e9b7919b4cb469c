/*
 * Ties the camera to the preview surface's lifetime for type 0: the camera starts on the newly
 * created holder and stops when the surface is destroyed.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.view.SurfaceHolder

/**
 * The target is the scan fragment (type 0): the camera follows the preview surface.
 */
class CameraSurfaceCallback(
    private val target: Any,
    private val type : Int
) : SurfaceHolder.Callback{

    override fun surfaceCreated(p0: SurfaceHolder) {
        when(type){
            0 -> {
                val mFragment = target as MyHotainPointQRScanFragment
                // A null cameraSource is skipped, so nothing starts if the camera was never built.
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
        }

    }

    /**
     * Size changes are ignored for every type.
     */
    override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        when(type){
            0 -> {

            }
        }
    }
    private fun prepareHolder(p: SurfaceHolder){}

}
