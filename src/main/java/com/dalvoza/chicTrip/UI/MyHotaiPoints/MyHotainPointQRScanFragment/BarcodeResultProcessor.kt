/*
 * Puts a scanned barcode into the scan fragment's code field. It uses only the first detected
 * item, and only when its display value is exactly 13 characters long; any other length shows a
 * warning snackbar instead.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarcodeResultProcessor(
    private val fragment: MyHotainPointQRScanFragment
) : Detector.Processor<Barcode> {
    override fun release() {}
    override fun receiveDetections(p0: Detector.Detections<Barcode>) {
        val mBcItems = p0.detectedItems
        if (mBcItems.size()>0){
            // Detections can arrive off the main thread, so the view updates are launched on Main
            // in the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val mDisplayValue = mBcItems.valueAt(0).displayValue
                // For example, a 12-character value is rejected and the field stays unchanged.
                if (mDisplayValue.length != 13){
                    fragment.showMessageSnackBar(
                        R.drawable.warning_icon,
                        fragment.requireContext().getString(R.string.qa_scan_error_message)
                    )
                    return@launch
                }
                fragment.mBinding.codeInput.setText(mDisplayValue)
                return@launch
            }
        }
    }
}
