package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The member-file dialog's launcher results, by code: 0 the return from the settings screen (the
 * list is read again), 1 the document picker or the camera (a picked PDF, or the photo taken to
 * imageFileUri, is uploaded), 2 the camera permission request (granted: the camera starts; denied:
 * an alert offers the app's settings).
 */
class ActivityResultListener<O>(
    private val fragment: TravelScheduleMemberFileDialogFragment,
    private val code: Int
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (code) {
            0 -> fragment.viewModel.postEvent(true)
            1 -> {
                result as ActivityResult
                if (result.resultCode != Activity.RESULT_OK) return
                val contentResolver = fragment.requireActivity().contentResolver
                val pdfUri = result.data?.data
                val imageUri = fragment.imageFileUri
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    if (pdfUri != null) fragment.upLoadPdf(pdfUri, contentResolver)
                    else if (imageUri != null) fragment.upLoadImage(contentResolver, imageUri)
                }
            }
            else -> {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openCamera()
                } else {
                    (fragment.requireActivity() as BaseActivity).run {
                        showChicTripAlert(null, {
                            fragment.onSettingsActionResult.launch(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                            )
                        }, icon = R.drawable.svg_chickensoup, title = fragment.getString(R.string.alert_title_permission), confirmText = fragment.getString(R.string.setting))
                    }
                }
            }
        }
    }
}
