/*
 * This no-argument callback opens the fragment's itinerary settings dialog.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

class SettingsClickCallback(private val fragment: ItineraryDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.showItinerarySettingDialog()
    }
}
