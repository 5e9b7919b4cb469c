package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

/**
 * The cancel button of the location permission alert: the alert closes and nothing else happens.
 */
internal object ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog1 : () -> Unit {
    override fun invoke() {
    }
}
