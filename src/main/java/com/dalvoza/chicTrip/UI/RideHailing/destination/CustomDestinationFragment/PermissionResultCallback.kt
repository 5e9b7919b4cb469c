package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import androidx.activity.result.ActivityResultCallback

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

/**
 * 定義允許權限及未定義允許權限的處理,以及處理結果
 */
class PermissionResultCallback(
    private val fragment: CustomDestinationFragment
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        val handlePermissions = mutableListOf<String>()
        // A single denied permission among several is enough to show the settings prompt instead
        // of locating.
        val deniedEntries = permissions.filter { entry -> !entry.value }
        handlePermissions.addAll(deniedEntries.keys)

        if (handlePermissions.isNotEmpty()) {
            fragment.apply {
                dialog = (requireActivity() as MainActivity).showOptionAlertDialog(
                    icon = R.drawable.ic_warning_yellow,
                    title = resources.getString(R.string.location_request_reason),
                    message = resources.getString(R.string.location_settings_description),
                    confirmText = resources.getString(R.string.positive_setting),
                    cancelText = resources.getString(R.string.cancel),
                    listener = CustomDestinationSettingsListener(this))
            }
        } else {
            // A fresh high-accuracy fix and the cached last location are both requested. Either
            // may arrive first; the cached one is applied only while the fresh one has not arrived.
            fragment.apply {
                CustomDestinationHelper.requestCurrentLocation(fragment)
            }
        }
    }
}
