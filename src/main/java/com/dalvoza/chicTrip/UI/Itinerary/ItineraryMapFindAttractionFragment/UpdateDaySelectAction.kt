/*
 * Forwards a selected day index to the itinerary data service so it updates its day list's
 * selection state; unlike the other actions, no login check is made.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

class UpdateDaySelectAction(private val fragment: ItineraryMapFindAttractionFragment) : (Int) -> Unit {

    override fun invoke(dayIndex: Int) {
        val itineraryData = fragment.viewModel.itineraryDataService
        with(ItineraryDataServiceExtension) {
            itineraryData.updateDayListSelectState(dayIndex)
        }
    }
}
