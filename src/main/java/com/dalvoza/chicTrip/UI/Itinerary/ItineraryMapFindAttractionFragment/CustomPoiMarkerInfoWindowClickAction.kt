/*
 * Handles a tap on the custom point's marker info window by emitting a filter event that asks the
 * view model to remove the current custom marker.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.CustomPoiOption

internal class CustomPoiMarkerInfoWindowClickAction(
    private val thisOnClickCustomPOIMarkerInfoWindowEvent: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() = thisOnClickCustomPOIMarkerInfoWindowEvent.run {
        // remove current marker
        viewModel.filterSubject.onNext(CustomPoiOption().apply {
            isRemoveMarker = true
        })
    }
}
