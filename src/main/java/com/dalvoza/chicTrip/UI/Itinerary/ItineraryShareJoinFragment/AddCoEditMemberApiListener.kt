/*
 * Handles the response to the request that adds a co-editing member to a travel schedule, and
 * reports each outcome to the view model's status listener under one tag. On success, it reads the
 * "data" object and passes it to ItineraryListDataService.updateItineraryByJson inside a
 * background IO coroutine. Both error callbacks report failure with the server message and
 * callback code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class AddCoEditMemberApiListener(private val viewModel: ItineraryShareJoinViewModel) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, inApiCallBackCode: Int) {
        // launch returns at once, so the success status below is sent without waiting for
        // updateItineraryByJson to finish.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val jsonObject = JsonObjectService.getJsonObject(data, "data")
                ItineraryListDataService.updateItineraryByJson(jsonObject, JSONArray())
            }
        }
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER", true, "")
        )
    }

    /**
     * The error body in data is not read; only the message and code reach the listener, the same
     * as for an HTTP failure.
     */
    override fun onApiError(data: JSONObject, message: String, inApiCallBackCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER", false,
                message, inApiCallBackCode
            )
        )
    }

    override fun onHttpError(message: String, inApiCallBackCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER", false,
                message, inApiCallBackCode
            )
        )
    }
}
