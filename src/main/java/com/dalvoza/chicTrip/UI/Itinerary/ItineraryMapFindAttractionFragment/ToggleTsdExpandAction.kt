/*
 * Flips a TSD's expand state by passing its day and the opposite of isTsdExpand to the itinerary
 * data service. The with block brings ItineraryDataServiceExtension's extension into scope for
 * that call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

class ToggleTsdExpandAction(private val fragment: ItineraryMapFindAttractionFragment) : (ItineraryInfoTsdDataModel) -> Unit {
    override fun invoke(tsd: ItineraryInfoTsdDataModel) {
        with(ItineraryDataServiceExtension) {
            fragment.viewModel.itineraryDataService.updateDayListTSDExpandState(tsd.day, !tsd.isTsdExpand)
        }
    }
}
