package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class PermissionResultCallback(val fragment: ExpertItineraryDetailFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Collects the key of every permission that was refused. A single refusal is enough to
        // show the alert.
        val denied: MutableList<String> = mutableListOf()
        denied.addAll(result.entries.filter { entry ->
            !entry.value
        }.map { entry ->
            entry.key
        })

        // An empty result map has no refusals, so it goes straight to the location requests.
        if (denied.isNotEmpty()) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                mActionNegListener = ShowRequestPermissionAlertDialogEmptyAction,
                mActionPosListener = ShowRequestPermissionAlertDialogSettingsAction(fragment),
                icon = R.drawable.alert_system_failure_icon,
                title = fragment.getString(R.string.location_required_title),
                middleMessage = "",
                message = fragment.getString(R.string.continue_content),
                confirmText = fragment.getString(R.string.open_permissions),
                gravity = 17
            )
        } else {
            // The last known location is requested alongside the fresh one. The fragment may
            // receive both results through separate callbacks; the last known one is applied
            // only while the fresh one has not arrived yet.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.mFusedLocationClient, 100,
                onFresh = { fragment.onCurrentLocationWithInfo(it) },
                onLast = { fragment.onCurrentLocation(it) }
            )
        }
    }
}
