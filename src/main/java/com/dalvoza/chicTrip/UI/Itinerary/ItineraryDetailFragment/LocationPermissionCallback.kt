/*
 * Handles the result of a multi-permission location request for the itinerary detail screen. If
 * any permission was refused, it shows an alert whose action opens this app's system settings page
 * so the user can grant it by hand. Otherwise it asks for the device location and passes each
 * result to a new CurrentLocationUpdateCallback for the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.location.Priority
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class LocationPermissionCallback(
    val fragment: ItineraryDetailFragment,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // Collects the keys mapped to false. Example: {fine: true, coarse: false} gives [coarse]
        // and the alert, while an empty map gives no denied keys and goes straight to the location
        // request.
        val permissionList            = arrayListOf<String>()
        val notPermissionKeyList      = permissions
        val notPermissionListSequence = notPermissionKeyList.entries.filter { it.value.not() }
        permissionList.addAll(notPermissionListSequence.map { it.key })
        // A single refusal is enough to show the alert instead of locating; the alert's first
        // callback is empty and does nothing.
        if (permissionList.isNotEmpty()) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                {},
                {
                    // 開啟應用程式設定頁讓使用者手動授權
                    fragment.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().packageName, null)
                        )
                    )
                },
                R.drawable.ic_ct_alert_info,
                fragment.getString(R.string.dev_use_location_permission),
                "",
                "",
                fragment.getString(R.string.pop_setting),
                gravity = Gravity.CENTER
            )
        }
        else {
            // Asks for a fresh high-accuracy fix; its token is never cancelled, so the request runs
            // to completion. The last known location is also requested, and applied only while the
            // fresh fix has not arrived yet; either callback may get null.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.fusedLocationClient, Priority.PRIORITY_HIGH_ACCURACY,
                onFresh = { location: Location? -> CurrentLocationUpdateCallback(fragment)(location) },
                onLast = { location: Location? -> CurrentLocationUpdateCallback(fragment)(location) }
            )
        }
    }
}
