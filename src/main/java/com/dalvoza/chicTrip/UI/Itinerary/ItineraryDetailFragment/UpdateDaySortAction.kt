/*
 * Builds a day-order update request for this itinerary and hands it to the view model's
 * putTravelScheduleDaySort.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

fun ItineraryDetailFragment.updateDaySortAction (
    daySortList: List<Int>
) {
    val requestBody = PutTravelScheduleDaySortRequest().apply {
        id = this@updateDaySortAction.itineraryId
        // getUpdateTime is an extension reached only inside this with block.
        updateTime = with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.getUpdateTime() }
        dayList = daySortList
    }

    // Whatever the call does with the request is up to putTravelScheduleDaySort.
    viewModel.putTravelScheduleDaySort(requestBody)
}
