package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// Handle successful response for traffic route detail request by parsing the JSON and reporting the API status
internal suspend fun handleTrafficRouteDetailSuccess(
    data: JSONObject,
    model: TravelDetailFragmentViewModel
) {
    // Parsing runs on the IO dispatcher, and withContext returns only after the route event has
    // been posted.
    withContext(Dispatchers.IO) {
        parseTrafficRouteDetail(data, model)
    }
    // This is reached only if parsing did not throw, so success is never reported for a failed
    // parse.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_TSD_ROUTE_DETAIL_LIST",
            true,
            ""
        )
    )
}
