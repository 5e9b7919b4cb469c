/*
 * Handles the results of the fragment's permission requests, choosing the branch by the request
 * code given at construction. Code 0 either shows a dialog that offers the settings page when any
 * permission was refused, or asks the fragment for the current location. Any other code is treated
 * as the call request: if call permission is held, it opens the dialer with the driver's phone
 * number from the view model, and otherwise it shows a snackbar.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import androidx.core.content.ContextCompat

class PermissionResultCallback(private val fragment: RideServiceTripStateFragment,
                               private val requestCode: Int) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The request code is fixed when the callback is built, so each registered launcher keeps
        // its own branch.
        when (requestCode) {
            0 -> {
                // For example, {A=true, B=false} gives [B], which opens the dialog. An empty
                // result map gives an empty list and falls through to getCurrentLocation.
                val deniedList = result.filter { !it.value }.map { it.key }
                if (deniedList.isNotEmpty()) {
                    val activity = fragment.requireActivity() as MainActivity
                    val message = fragment.resources.getString(R.string.permission_denied_message)
                    // Stored on the fragment so other code can check whether an alert is already
                    // showing.
                    fragment.alertDialog = activity.showOptionAlertDialog(
                        R.drawable.location_out_boundary_icon, message, "",
                        fragment.resources.getString(R.string.go_to_settings),
                        fragment.resources.getString(R.string.btn_cancel),
                        RideTripSettingsListener(fragment))
                } else {
                    // A fresh location request and the cached last location are both used. Each
                    // non-null success sets currentLocation and moves the camera, so the camera may
                    // move twice; the cached one only while the fresh one has not arrived yet.
                    fragment.getCurrentLocation()
                }
            }
            else -> { // call permission
                // Asks the system for CALL_PHONE again rather than reading the result map, so a
                // permission granted earlier also counts here.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    val phone = fragment.tripViewModel.tripInfo?.driverPhone
                    // A null trip or a null or empty phone number opens nothing and shows no
                    // message.
                    if (!phone.isNullOrEmpty()) {
                        // ACTION_DIAL only fills in the dialer, and Uri.encode percent-escapes
                        // characters such as '+' inside the tel URI.
                        val callIntent = Intent(Intent.ACTION_DIAL, AdPopupWindowUtils.buildUri("tel:", Uri.encode(phone)))
                        fragment.startActivity(callIntent)
                    }
                } else {
                    val message = fragment.requireContext().getString(R.string.customer_service_phone_permission_message)
                    fragment.showMessageSnackBar(R.drawable.ic_alert_default, message)
                }
            }
        }
    }

}
