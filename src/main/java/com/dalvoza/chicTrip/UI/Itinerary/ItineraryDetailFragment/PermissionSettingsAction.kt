/*
 * Confirm action for the permission dialog that opens the system app-details settings screen for
 * this app.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.content.Intent
import android.provider.Settings
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

/**
 * 使用者同意導入權限設定
 */
class PermissionSettingsAction(private val fragment: ItineraryDetailFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The URI pairs the package: scheme with the fragment's package name.
        val uri = AdPopupWindowUtils.buildUri("package:", fragment.requireContext().packageName)
        intent.data = uri
        // requireContext throws if the fragment is not attached.
        fragment.startActivity(intent)
    }
}
