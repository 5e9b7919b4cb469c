package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.Gravity
import androidx.activity.result.ActivityResultCallback
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * Callback for a multiple-permission request; each map entry pairs a permission name with whether
 * it was granted.
 */
class PermissionResultHandler(
    private val fragment: SelfCollectListDetailFragment
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val deniedPermissions =
            permissions.filterNot { it.value }.map { it.key }.toMutableList()

        // One denial is enough to show the settings prompt. Location is requested only when every
        // permission in the result was granted, and an empty result counts as all granted.
        if (deniedPermissions.isNotEmpty()) {
            // Cancel does nothing; the confirm button opens this app's system settings page.
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                RequestPermissionAlertNoOpAction,
                OpenAppSettingsAction(fragment),
                icon = R.drawable.ic_alert_delete,
                title = fragment.getString(R.string.allow_chic_trip_app_access_to_your_current_location),
                message = "",
                confirmText = fragment.getString(R.string.button_go_system_setting),
                gravity = Gravity.CENTER,
            )
        } else {
            // A fresh fix and the cached last location are both requested, so each success
            // callback may run on its own; the cached one only while the fresh one has not arrived.
            // 100: requested location priority
            AdPopupWindowUtils.requestFreshThenLastLocation(
                fragment.mFusedLocationClient, 100,
                onFresh = { location -> SelfCollectListDetailFragmentExtensionGetCurrentLocation11(fragment)(location) },
                onLast = { location -> SelfCollectListDetailFragmentExtensionGetCurrentLocation12(fragment)(location) }
            )
        }
    }
}
