package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest

/**
 * The flight detail page's API calls (InitOnClickEventCallback).
 */
object FlightDetailFragmentApiService {
    /**
     * Moves the itinerary's dates; the result returns through kind 1 of FlightDetailApiListener,
     * whose success adds the flights.
     */
    fun FlightDetailFragmentViewModel.callPutModifyItineraryStartTime(request: PutModifyItineraryStartTimeRequest) {
        ApiService().httpResponseData(
            call = AppClientManager.client.create(ApiRepositories::class.java)
                .putModifyItineraryStartTime(request.id, request.startDate, request.endDate, request.updateTime),
            onResponseListener = FlightDetailApiListener(this, 1)
        )
    }
}
