package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

/**
 * The go-to-settings button of the location permission alert: opens this app's system settings page.
 */
internal class ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog2(
    private val fragment: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openAppSettings()
    }
}
