/*
 * Callback that forwards the given item to the fragment so the map focuses on it; it keeps no
 * state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

internal class TsdFocus(private val fragment: ItineraryDetailFragment) :
    (ItineraryInfoTsdDataModel) -> Unit {
    override fun invoke(tsd: ItineraryInfoTsdDataModel) {
        fragment.focusTsdOnMap(tsd)
    }
}
