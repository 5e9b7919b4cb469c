/*
 * Draws the given places as POI markers, but only when the map is already available.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal fun ItineraryMapFindAttractionFragment.initObserver37(allPlaces: List<PoiObject>) {
    allPlaces.size
    // 景點標點
    if (mapFragment.mMap != null) {
        mPOIMarkerService.setIconGeneratorColor(requireContext().getColor(viewModel.emptyViewResId))
        mPOIMarkerService.setPOIMarkers(allPlaces.toMutableList())
    }
}
