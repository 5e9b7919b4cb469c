/*
 * Handles a multiple-permission request result for the POI info dialog, with requestCode choosing
 * the branch. Code 0 locates the user if fine or coarse location is granted. Any other code opens
 * the dialer with the place's phone number if CALL_PHONE is granted, or shows a warning snackbar
 * if it is not. Neither branch reads the result map; each asks ContextCompat for the current
 * permission state instead.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * Only 0 is treated specially; any other requestCode, whether 1, 2 or negative, takes the phone
 * branch.
 */
internal class PermissionResultHandler(
    private val fragment: POIInfoDialogFragment,
    private val requestCode: Int
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (requestCode) {
            // 0: 定位權限，其他: 撥打電話權限
            0 -> {
                // Fine location is checked first and coarse location is the fallback, so a user
                // who granted only approximate location still gets setCurrentPosition.
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .apply {
                        when (this) {
                            PackageManager.PERMISSION_GRANTED -> {
                                fragment.setCurrentPosition()
                            }

                            else -> {
                                // If coarse location is also denied, nothing happens: the location
                                // branch shows no message, unlike the phone branch.
                                ContextCompat.checkSelfPermission(
                                    fragment.requireContext(),
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                                    .apply {
                                        when (this) {
                                            PackageManager.PERMISSION_GRANTED -> {
                                                fragment.setCurrentPosition()
                                            }
                                        }
                                    }
                            }
                        }
                    }
            }

            else -> {
                ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE)
                    .apply {
                        when (this) {
                            PackageManager.PERMISSION_GRANTED -> {
                                // The place's phone number is URI-encoded, so characters such as
                                // spaces or # stay inside the tel: URI.
                                val uri = AdPopupWindowUtils.buildUri(
                                    "tel:", Uri.encode(fragment.viewModel.infoLiveData.value?.peekContent()?.phoneNumber.orEmpty())
                                )
                                // ACTION_DIAL only fills in the dialer, and the user still places
                                // the call. If infoLiveData holds no value yet, an empty number is
                                // encoded.
                                fragment.startActivity(Intent(Intent.ACTION_DIAL, uri))
                            }

                            else -> {
                                // A denied call permission ends here, so no dial screen opens.
                                fragment.showMessageSnackBar(
                                    R.drawable.ic_warning,
                                    fragment.requireContext().getString(R.string.error_code_29)
                                )
                            }
                        }
                    }
            }
        }
    }
}
