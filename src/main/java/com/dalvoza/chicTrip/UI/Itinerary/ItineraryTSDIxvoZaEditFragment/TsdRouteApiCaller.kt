/*
 * Sends the PUT request that pairs the edited stop's tsdRouteDetailId with a chosen
 * poiRouteDetailId, and routes its result through PutRouteApiListener with apiType 2, the
 * general-route branch.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

object TsdRouteApiCaller {

    /**
     * All request fields come from the ViewModel at call time, so setupViewModel must have run
     * first; the update time is read from the data service through ItineraryDataServiceExtension.
     */
    fun callPutSetTSDRouteApi(
        model: ItineraryTSDIxvoZaEditFragmentViewModel,
        poiRouteDetailId: String
    ) {
        // 呼叫 API
        val api = AppClientManager.create(ApiRepositories::class.java).putSetTSDRouteAPI(
            tsdRouteDetailId = model.selectedPoint.tsdRouteDetailId,
            poiRouteDetailId = poiRouteDetailId,
            travelScheduleId = model.itineraryId,
            travelScheduleUpdateTime = with(ItineraryDataServiceExtension) { model.getItineraryDataService.updateTime }
        )

        val apiService = ApiService()
        apiService.httpResponseData(
            api,
            PutRouteApiListener(
                model,
                2
            )
        )
    }
}
