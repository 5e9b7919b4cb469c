/*
 * Normalizes focus on a background dispatcher, leaving one item focused in a non-empty list, then
 * passes the list and route setting to the marker service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryDetailFragment.initObserverTsdMarkers(tsdList: List<ItineraryInfoTsdDataModel>) {
    withContext(Dispatchers.Default) {
        focusFirstTsd(tsdList)
    }
    // Update Tsd Map
    tsdMarkerService.setTSDMarkers(tsdList, viewModel.routeEnabled)
}
