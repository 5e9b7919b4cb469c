/*
 * Handles the reply to the request that adds a station to an itinerary. On success it stores the
 * returned long "data" as the view model's updateTime. It then writes that time to the itinerary
 * whose id is request.travelScheduleId through ItineraryListDataService. Only after both writes
 * does it report success under POST_ITINERARY_ADD_IRENT_STATION_TO_TSD; failures are reported
 * under the same tag.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PostItineraryAddListener(
    val viewModel: RentCarPlanDetailFragmentViewModel,
    val request: PostItineraryAddiRentStationToTSDRequest
): OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            // Both writes run on the IO dispatcher, and the second reads viewModel.updateTime, so
            // these two lines must stay in this order.
            withContext(Dispatchers.IO) {
                viewModel.updateTime = JsonObjectService.getLong(data, "data")
                ItineraryListDataService.updateItineraryUpdateTimeById(
                    request.travelScheduleId,
                    viewModel.updateTime
                )
            }
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                    true,
                    ""
                )
            )
        }
    }

    /**
     * Unlike the HTTP error path, this also passes the whole response body as text, so the
     * receiver can inspect what the server sent.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                false,
                message,
                code,
                data.toString()
            )
        )
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                false,
                message,
                code
            )
        )
    }
}
