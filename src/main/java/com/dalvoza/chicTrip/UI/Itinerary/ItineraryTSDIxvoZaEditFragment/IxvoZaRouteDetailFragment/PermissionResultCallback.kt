/*
 * Handles the result of a multiple-permission request. If any permission was denied, it shows an
 * alert on the hosting BaseActivity; otherwise it starts location lookup. Location results reach
 * the fragment through CurrentLocationFirstCallback and CurrentLocationSecondCallback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

class PermissionResultCallback(
    private val fragment: IxvoZaRouteDetailFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val deniedList: MutableList<String> = java.util.ArrayList()
        // Keeps the name of every permission reported false. An empty result map leaves the list
        // empty and leads to the location branch.
        val deniedEntries = permissions.entries.filter { !it.value }
        val deniedKeys = deniedEntries.map { it.key }
        deniedList.addAll(deniedKeys)
        // The cast throws if the host activity is not a BaseActivity. The alert receives
        // RequestPermissionNoOpAction and OpenAppSettingsAction as its two actions.
        if (deniedList.isNotEmpty()) {
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                RequestPermissionNoOpAction,
                OpenAppSettingsAction(fragment),
                R.drawable.ic_warning_icon,
                fragment.getString(R.string.hint_alert_dialog_title),
                "",
                fragment.getString(R.string.hint_require_permission_message),
                fragment.getString(R.string.hint_confirm_btn),
                gravity = 17
            )
        } else {
            // A fresh location request and the cached last location both feed the fragment; either
            // may arrive first, and the cached one is used only while the fresh one has not arrived.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.fusedLocationClient, 100,
                onFresh = { location -> CurrentLocationFirstCallback(fragment)(location) },
                onLast = { location -> CurrentLocationSecondCallback(fragment)(location) }
            )
            fragment.binding.locationFloatButton.parent
        }
    }
}
