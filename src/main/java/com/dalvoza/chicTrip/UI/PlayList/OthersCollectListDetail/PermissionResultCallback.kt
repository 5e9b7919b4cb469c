/*
 * Handles the result of a multiple-permission request for the other-user collect list screen. If
 * any permission was denied, an alert is shown whose confirm action opens this app's system
 * settings page; otherwise the device location is requested and the map is recentred on it.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class PermissionResultCallback(private val fragment: OthersCollectListDetailFragment):ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val deniedList:MutableList<String> = mutableListOf()
        // Keys mapped to false are the denied permissions; an empty result map leaves the list
        // empty and so takes the location branch.
        result.filter { !it.value }.map { it.key }.also { deniedList.addAll(it) }
        if (deniedList.isNotEmpty()) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                {},
                {
                    // The package URI built from the app's own package name makes the settings
                    // intent open this app's details page.
                    fragment.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().packageName, null)
                        )
                    )
                },
                icon = R.drawable.ic_info,
                title = fragment.getString(R.string.basic_permission_need),
                confirmText = fragment.getString(R.string.basic_go_setting),
                gravity = Gravity.CENTER
            )
        } else {
            // Both the fresh location request and the last known location recentre the map on a
            // non-null result; the last known one only while the fresh one has not arrived yet.
            // Null locations are ignored.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.mFusedLocationClient, 100,
                onFresh = { location: Location? ->
                    if (location != null) CurrentLocationMoveCallback(fragment)(location)
                },
                onLast = { location: Location? ->
                    if (location != null) CurrentLocationMoveCallback(fragment)(location)
                }
            )
        }
    }

}
