/*
 * Handles permission-request results for the TSD fragment, with typeCode choosing location or
 * phone handling. It ignores the result map and checks the current grant state through
 * ContextCompat instead. For location, a granted fine or coarse permission fetches the last known
 * location and passes it to setCurrentPositionCallback through TsdFragmentActionAdapter. For the
 * phone, a grant opens the dialer and a denial shows a snackbar.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class TsdPermissionResultHandler(
    private val fragment: TSDInfoDialogFragment,
    private val typeCode: Int
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (typeCode) {
            0 -> {
                // Fine location is checked first; coarse is checked only when fine is denied, and
                // with neither granted nothing happens.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // setCurrentPositionCallback must be a Function1 taking Location?, because the
                    // adapter casts it; the location it receives may be null.
                    fragment.mFusedLocationClient.lastLocation.addOnSuccessListener(
                        TsdFragmentActionAdapter(fragment.setCurrentPositionCallback)
                    )
                } else {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.mFusedLocationClient.lastLocation.addOnSuccessListener(
                            TsdFragmentActionAdapter(fragment.setCurrentPositionCallback)
                        )
                    }
                }
            }

            else -> {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call; a missing POI or phone number gives an empty encoded number after
                    // "tel:".
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            AdPopupWindowUtils.buildUri(
                                "tel:",
                                Uri.encode(fragment.viewModel.poiInfoLiveData.value?.peekContent()?.phoneNumber.orEmpty())
                            )
                        )
                    )
                } else {
                    fragment.showMessageSnackBar(
                        R.drawable.icon_json_38x37_scared,
                        fragment.requireContext()
                            .getString(R.string.snackBar_request_permission_call_phone_error)
                    )
                }
            }
        }
    }

}
