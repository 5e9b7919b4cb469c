/*
 * Handles the result of the camera permission request by checking the CAMERA permission again
 * through ContextCompat rather than reading the result map. It then opens the QR scan fragment
 * over the host activity in both cases. The two branches differ only in the success callback given
 * to the scanner and the mIsCameraPermission flag, so the scanner is shown even when access is
 * denied.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanFragment

/**
 * Keeps the dialog that launched the request; requireContext and requireActivity throw if that
 * dialog is no longer attached when the result arrives.
 */
class CameraPermissionResultListener(val dialogFragment: MyHotaiPointDialogFragment) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {

        if (ContextCompat.checkSelfPermission(
                dialogFragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 相機權限已授予
            (dialogFragment.requireActivity() as BaseActivity).showDialogFragment(
                MyHotainPointQRScanFragment().apply {
                    onSuccessCallback = CameraPermissionGrantedCallback(dialogFragment)
                    arguments = bundleOf("mIsCameraPermission" to true)
                }, 4100
            )
        } else {
            // 相機權限被拒絕
            (dialogFragment.requireActivity() as BaseActivity).showDialogFragment(
                MyHotainPointQRScanFragment().apply {
                    onSuccessCallback = CameraPermissionDeniedCallback(dialogFragment)
                    arguments = bundleOf("mIsCameraPermission" to false)
                }, 4100
            )
        }
    }
}
