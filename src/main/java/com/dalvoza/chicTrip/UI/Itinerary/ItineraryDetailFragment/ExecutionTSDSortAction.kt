/*
 * Waits on the IO dispatcher for executionTSDSortActionDelay. Then it stamps the request with the
 * itinerary id and the data service's update time. It sends the move-out day, move-in day, moved
 * id and id list to the sort API, and ItineraryDetailApiListener handles the response with code 9.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryDetailFragment.executionTSDSortAction(request: PutTravelScheduleDetailSortRequest) {
    // The wait finishes before any request field is set or any call is made.
    withContext(Dispatchers.IO) { executionTSDSortActionDelay() }

    // This changes the caller's request object, so the caller sees these values afterward.
    request.travelScheduleId = itineraryId    // set travelScheduleId
    // This is read after the wait, so the time sent is the one current when the request goes out.
    request.travelScheduleupdateTime = with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.getUpdateTime() }
    ApiService().httpResponseData(
        AppClientManager.client.create(ApiRepositories::class.java).putTravelScheduleDetailSortAPI(
            request.travelScheduleId, request.travelScheduleupdateTime,
            request.moveOutDay, request.moveInDay, request.moveTsdId, request.tsdIdList
        ),
        ItineraryDetailApiListener(viewModel, 9)
    )

}
