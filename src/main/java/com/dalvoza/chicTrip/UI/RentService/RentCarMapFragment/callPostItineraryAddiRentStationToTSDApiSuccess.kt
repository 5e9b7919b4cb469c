/*
 * Handles a successful response to adding a rental station to an itinerary: the update time is
 * parsed and stored on the IO dispatcher, then the status listener hears of the success.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun callPostItineraryAddiRentStationToTSDApiSuccess(
    model: RentCarMapFragmentViewModel,
    data: JSONObject,
    request: PostItineraryAddiRentStationToTSDRequest
) {
    withContext(Dispatchers.IO) {
        callPostItineraryAddiRentStationToTSDApiSuccessInner(model, data, request)
    }

    // This runs only after withContext returns, so itineraryUpdateTime is already set when
    // listeners react.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.POST_ITINERARY_ADD_IRENT_STATION_TO_TSD,
            true,
            ""
        )
    )
}
