/*
 * Callback that flips the expanded flag of the given item's day through the fragment's itinerary
 * data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

internal class TsdExpandToggle(private val fragment: ItineraryDetailFragment) :
    (ItineraryInfoTsdDataModel) -> Unit {
    override fun invoke(tsd: ItineraryInfoTsdDataModel) {
        // Brings the service extension into scope so updateDayListTSDExpandState resolves on the
        // service.
        with(ItineraryDataServiceExtension) {
            fragment.viewModel.itineraryDataService.updateDayListTSDExpandState(tsd.day, !tsd.isTsdExpand)
        }
    }
}
