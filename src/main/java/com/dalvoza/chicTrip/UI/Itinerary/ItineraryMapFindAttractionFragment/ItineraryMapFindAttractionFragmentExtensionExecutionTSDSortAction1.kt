/*
 * Sends a reorder of itinerary stops as an extension on the sort request. After a 500 ms pause it
 * sets the itinerary id from the fragment's map object and the update time from the itinerary data
 * service. It then calls the sort endpoint with the move fields the caller set, and the reply goes
 * to an ItineraryApiListener given the view model and this request.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PutTravelScheduleDetailSortRequest.ItineraryMapFindAttractionFragmentExtensionExecutionTSDSortAction1(fragment: ItineraryMapFindAttractionFragment) {
    withContext(Dispatchers.IO) { delay(500) }

    // These two fields are overwritten here, so values the caller set are replaced.
    travelScheduleId = fragment.readMapFindAttractionObject().itineraryId
    travelScheduleupdateTime = with(ItineraryDataServiceExtension) { fragment.viewModel.itineraryDataService.getUpdateTime() }

    val model = fragment.viewModel
    val call = AppClientManager.retrofit.create(ApiRepositories::class.java).putTravelScheduleDetailSortAPI(
        travelScheduleId = travelScheduleId,
        travelScheduleUpdateTime = travelScheduleupdateTime,
        moveOutDay = moveOutDay,
        moveInDay = moveInDay,
        moveTsdId = moveTsdId,
        tsdIdList = tsdIdList)
    ApiService().httpResponseData(call, ItineraryApiListener(model, this, 4))
}
