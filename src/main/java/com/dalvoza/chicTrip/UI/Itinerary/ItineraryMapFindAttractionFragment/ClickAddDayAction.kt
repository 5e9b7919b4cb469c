/*
 * Asks the server to append one day to the end of the current itinerary. The itinerary is
 * identified by the fragment's itinerary id, and the request carries the update time held by the
 * view model's itinerary data service. The response goes to an ItineraryApiListener tagged 2,
 * which differs from the 0 used by callReduceDayApi. It launches no coroutine of its own.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getUpdateTime

internal fun clickAddDayAction(fragment: ItineraryMapFindAttractionFragment) {
    val request = PostTravelScheduleAddOneDayToTheEndRequest(
        travelScheduleId = fragment.readMapFindAttractionObject().itineraryId,
        updateTime = fragment.viewModel.itineraryDataService.getUpdateTime()
    )

    val call = AppClientManager.create(ApiRepositories::class.java).postTravelScheduleAddOneDayToTheEndAPI(
        request.travelScheduleId, request.updateTime
    )
    ApiService().httpResponseData(call, ItineraryApiListener(fragment.viewModel, request, 2))
}
