/*
 * Builds a GPS request for the selected page, using page 1 when no page is selected. It then
 * clears the attraction state to an empty model and sends the request's day and the itinerary id
 * to the add-GPS API. ItineraryDetailGpsListener handles the response.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTsdGPSRequest
import me.TsdGPSInfoModel

suspend fun ItineraryDetailFragment.addTsdGps() {
    val getTsdGpsRequest = GetTsdGPSRequest(
        viewModel.selectedPageSubject.value ?: 1, true)

    // The clear happens before the call, so any earlier result is gone while the request is in
    // flight.
    viewModel.attractionState.value = TsdGPSInfoModel()
    //get TsdGPSInfo
    ApiService().httpResponseData(
        call = AppClientManager.client.create(ApiRepositories::class.java).getAddTsdGpsAPI(
            getTsdGpsRequest.day, viewModel.itineraryId
        ),
        onResponseListener = ItineraryDetailGpsListener(viewModel, getTsdGpsRequest)
    )

}
