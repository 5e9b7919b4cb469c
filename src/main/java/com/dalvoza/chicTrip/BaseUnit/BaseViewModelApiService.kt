/*
 * Wraps two backend calls as extension functions on BaseViewModel. The schedule-detail call passes
 * its request to ApiService with a listener. On success it unpacks the response into
 * ItineraryListDataService on the IO dispatcher. Each outcome then sends one ApiMessageModel,
 * tagged with apiType, to the view model's mApiStatusListener. The unbind call goes through
 * LogEventApiService without a listener, so its result never reaches the view model.
 */
package com.dalvoza.chicTrip.BaseUnit

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object BaseViewModelApiService {

    /**
     * apiType is only echoed back in each ApiMessageModel so a listener can tell which call
     * finished; isApiErrorReload is passed to ApiService unchanged.
     */
    fun BaseViewModel.callGetTravelScheduleDetailApi(
        request: GetTravelScheduleDetailRequest,
        apiType: String = "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL",
        isApiErrorReload: Boolean = false
    ) {
        val call = AppClientManager.create(ApiRepositories::class.java).
        getTravelScheduleDetailAPI(request.travelScheduleId, request.travelScheduleUpdateTime)
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                viewModelScope.launch {
                    // Missing keys fall back to empty objects and arrays in JsonObjectService, so
                    // this parsing does not throw on a sparse payload; the success status waits
                    // until this block returns, so listeners see the updated itinerary.
                    withContext(Dispatchers.IO) {
                        val jsonData = JsonObjectService.getJsonObject(data, "data")
                        val jsonTravelScheduleInfo = JsonObjectService.getJsonObject(jsonData, "travelScheduleInfo")
                        val jsonDayList = JsonObjectService.getJsonArray(jsonData, "dayList")
                        ItineraryListDataService.updateItineraryByJson(jsonTravelScheduleInfo, jsonDayList)
                    }
                    mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            apiType,
                            true,
                            ""
                        )
                    )
                }
            }

            // Server-reported failure: the response code and raw body text are forwarded so
            // listeners can inspect the payload.
            override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
                    mApiStatusListener.onApiStatus(
                        ApiMessageModel(
                            apiType,
                            false,
                            message,
                            responsecode,
                            data.toString()
                        )
                    )
            }

            // Transport-level failure has no body, so only the message and code are reported.
            override fun onHttpError(message: String, responsecode: Int) {
                mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        apiType,
                        false,
                        message,
                        responsecode
                    )
                )
            }
        }, isApiErrorReload = isApiErrorReload)
    }

    fun BaseViewModel.callHotaiUnBindMember() {
        val call = AppClientManager.create(ApiRepositories::class.java).postHotaiUnBindeMemberAPI()
        // Without a listener, neither success nor failure is reported back to the view model.
        LogEventApiService().httpResponseData(call)
    }

}
