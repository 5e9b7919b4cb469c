/*
 * Handles the result of a multiple-permission request for the fragment: if any permission was
 * refused, the activity shows a location-permission alert with a dismiss action and a settings
 * action; if every permission was granted, location lookups start through the fragment's fused
 * location client.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.view.Gravity
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.location.Priority
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class ExpertCollectListDetailPermissionListener(private val fragment : ExpertCollectListDetailFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions : Map<String, Boolean>) {
        // Collects the keys whose grant value is false, so {fine: true, coarse: false} yields
        // [coarse].
        val deniedList : MutableList<String> = arrayListOf()
        permissions.filter {
            !it.value
        }.map {
            it.key
        }.also {
            deniedList.addAll(it)
        }
        // A single refusal is enough to show the alert instead of starting location lookups; the
        // subtitle argument is passed as an empty string.
        if (deniedList.isNotEmpty()) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                ShowRequestPermissionDismissAction,
                ShowRequestPermissionSettingsAction(fragment),
                R.drawable.ic_location,
                fragment.getString(R.string.desc_location_permission_title),
                "",
                fragment.getString(R.string.desc_location_permission),
                fragment.getString(R.string.go),
                gravity = Gravity.CENTER
            )
        } else {
            // Requests both a fresh high-accuracy fix and the last known location, each reported
            // to its own callback; the last known one only while no fresh fix has arrived.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.fusedLocationClient, Priority.PRIORITY_HIGH_ACCURACY,
                onFresh = { CurrentLocationFirstCallback(fragment)(it) },
                onLast = { CurrentLocationSecondCallback(fragment)(it) }
            )
        }
    }

}
