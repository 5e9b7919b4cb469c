/*
 * Opens the system app-details settings screen for this app, built as a package: URI from the
 * fragment context's package name, so the user can change permissions there.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.content.Intent
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.core.net.toUri

class ShowRequestPermissionAlertDialogSettingsAction(
    private val fragment: ExpertItineraryDetailFragment,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(
            ACTION_APPLICATION_DETAILS_SETTINGS,
            "package:${fragment.requireContext().packageName}".toUri()
        )
        fragment.startActivity(intent)
    }
}
