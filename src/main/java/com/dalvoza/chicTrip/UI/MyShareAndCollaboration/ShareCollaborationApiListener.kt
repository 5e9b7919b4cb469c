/*
 * Turns API outcomes into status messages for the view model, chosen by requestType. Type 0 is the
 * itinerary detail, type 1 is the member's own and collaboration list, and any other value is the
 * membership check. For types 0 and 1, a success parses the JSON on Dispatchers.IO, stores it in
 * ItineraryListDataService, and then reports success. The membership check instead sets
 * memberJoined directly. Errors of both kinds report failure under the same tag as the request.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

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

class ShareCollaborationApiListener(
    private val viewModel: MyShareAndCollaborationFragmentViewModel,
    private val requestType: Int
) : OnApiListener<JSONObject> {
    /**
     * The server answered with an error body. Only the detail request passes that body on, as a
     * string in responseData.
     */
    override fun onApiError(data: JSONObject, message: String, errorCode: Int) {
        when (requestType) {
            0 ->{
                with(data.toString()) {
                    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_ITINERARY_DETAIL", false, message, errorCode, responseData = this))
                }
            }
            1 ->{
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, errorCode)
                )
            }
            //* 檢查會員是否真的參與行程
            else -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_VERIFY_MEMBER_JOINED_ITINERARY", false, message, errorCode))
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, successCode: Int) {
        when (requestType) {
            0 -> {
                val jsonObject = data
                // Parsing and storing the detail run on IO; the status is sent from viewModelScope
                // only after that work returns.
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val jsonDataObject = JsonObjectService.getJsonObject(jsonObject, "data")
                        // getJSONObject and getJSONArray throw JSONException if
                        // "travelScheduleInfo" or "dayList" is absent, which ends this coroutine
                        // before the success status is sent.
                        val jsonInfo = jsonDataObject.getJSONObject("travelScheduleInfo")
                        // The day already selected stays selected, so an open page of this
                        // itinerary keeps showing its day.
                        val selectedDay = ItineraryListDataService.getItineraryDataById(JsonObjectService.getString(jsonInfo, "id"))?.dayList?.firstOrNull { it.isSelect }?.day
                        // selectedDay is null when the itinerary is not stored yet or none of its
                        // days is selected, and it is passed on as is.
                        ItineraryListDataService.updateItineraryByJson(jsonInfo, jsonDataObject.getJSONArray("dayList"), selectedDay)
                    }
                    // Runs on viewModelScope's dispatcher (Main on Android), only after the IO
                    // block has returned.
                    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_ITINERARY_DETAIL", true))
                }

            }
            1 -> {
                val jsonObject = data
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val jsonArray = JsonObjectService.getJsonArray(jsonObject, "data")
                        // The fetched array is passed as the first list, and an empty JSONArray as
                        // the second.
                        ItineraryListDataService.setItineraryList(jsonArray, JSONArray())
                    }
                    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MY_AND_COLLABORATION", true))
                }
            }
            //* 檢查會員是否真的參與行程
            else -> {
                with(data) {
                    // The flag is set before the status is sent on the same thread, so a listener
                    // that reads isEditable sees the new value.
                    viewModel.memberJoined = JsonObjectService.getBool(this, "data")
                    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_VERIFY_MEMBER_JOINED_ITINERARY", true))
                }
            }
        }

    }


    /**
     * A transport-level failure with no response body, so not even the detail request gets
     * responseData here.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        when (requestType) {
            0 ->{
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_ITINERARY_DETAIL", false, message, errorCode))
            }
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, errorCode)
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_VERIFY_MEMBER_JOINED_ITINERARY", false, message, errorCode))

            }
        }
    }

}
