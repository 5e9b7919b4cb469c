/*
 * Opens the system app-details settings screen for this app from the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.content.Intent
import android.provider.Settings
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

fun ItineraryMapFindAttractionFragment.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The details-settings action needs a package URI to know which app to show, built here
        // from the "package:" prefix and this app's package name.
        data = AdPopupWindowUtils.buildUri("package:", requireContext().packageName)
    }
    startActivity(intent)
}
