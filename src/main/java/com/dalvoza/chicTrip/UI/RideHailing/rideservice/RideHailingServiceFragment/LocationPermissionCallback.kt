package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.CurrentLocationDialogListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.CurrentLocationListener

/**
 * Location permission answer. Any denied permission brings up the go-to-settings alert; with all
 * granted, the pickup point follows the current location and, as on map start, the last known
 * one.
 */
class LocationPermissionCallback(
    private val fragment: RideHailingServiceFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.any { !it }) {
            showOptionAlert(fragment)
            return
        }
        // The last known location is applied only while the current one has not arrived yet.
        AdPopupWindowUtils.requestFreshThenLastLocation(
            fragment.fusedLocationClient, 100,
            onFresh = { CurrentLocationListener(fragment, false)(it) },
            onLast = { CurrentLocationDialogListener(fragment, false)(it) }
        )
    }
}
