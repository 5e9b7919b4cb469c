/*
 * Handles the results that come back to the member-file dialog fragment, and picks a branch by the
 * requestType given at construction: 0 for a picked document, 1 for a camera capture, and any
 * other value for a permission request. The document and image branches pass the activity's
 * content resolver to the fragment's upload methods. They run those uploads in coroutines on the
 * main dispatcher in the fragment's lifecycleScope, so an upload is cancelled when that lifecycle
 * is destroyed. The permission branch offers the app's system settings page, but only when camera
 * access is still denied.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import android.Manifest
import android.app.Activity
import android.content.Intent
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

class TravelScheduleMemberFileActivityResultCallback(private val fragment: TravelScheduleMemberFileDialogFragment, private val requestType: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (requestType) {
            0 -> {
                result as ActivityResult
                // A cancelled pick, or a returned intent without a Uri, skips the upload.
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        fragment.requireActivity().contentResolver.run { fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.upLoadPdf(it, this@run) } }
                    }
                }
            }

            1 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The camera writes into fragment.fileUri, which the button-sheet listener set
                    // before launching the capture, so the image is read from that Uri and not
                    // from the result intent; if it is null, nothing is uploaded.
                    fragment.fileUri?.let {
                        fragment.requireActivity().contentResolver.run { fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.upLoadImage(this@run, it) } }
                    }
                }
            }

            else -> {
                result as Map<String, Boolean>
                // PERMISSION_GRANTED is 0, so the alert appears whenever camera access is not
                // granted, whatever the returned map holds.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != 0) {
                    (fragment.requireActivity() as BaseActivity).run {
                        showChicTripAlert(null, { fragment.settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))) }, icon = R.drawable.svg_chickensoup, title = fragment.getString(R.string.alert_title_permission), confirmText = fragment.getString(R.string.setting))
                    }
                }
            }
        }
    }
}
