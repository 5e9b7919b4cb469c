/*
 * Handles the response to quitting a travel schedule. On success it removes the schedule with the
 * request's travelScheduleId from the in-memory itinerary list, then reports
 * DELETE_TRAVEL_SCHEDULE_QUIT as successful to viewModel.mApiStatusListener. Both failure
 * callbacks report the same key as failed, with the message and reqType, and leave the in-memory
 * list unchanged.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleInviteCoEditDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 退出行程 ApiListener */
class QuitTravelScheduleApiListener(val viewModel: CollaborationTravelFragmentViewModel,
                                    val request:QuitTravelScheduleRequest):
    OnApiListener<JSONObject> {
    override fun onApiSuccess(result: JSONObject, reqType: Int) {
        fun apiSuccess(result: Any) {
            result as JSONObject
            // Removal runs on IO, and the success status is sent on the main dispatcher only after
            // it returns, so listeners that read the list no longer find the schedule.
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    //內存中刪除行程
                    ItineraryListDataService.removeItineraryById(request.travelScheduleId)
                }
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_TRAVEL_SCHEDULE_QUIT", true, ""
                    )
                )
            }
        }
        return apiSuccess(result)
    }
    override fun onApiError(result: JSONObject, msg:String, reqType: Int) {
        fun apiError(result: Any, msg:String, reqType: Int) {
            // The error body is not forwarded; only the message and reqType reach the listener.
            result as JSONObject
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "DELETE_TRAVEL_SCHEDULE_QUIT", false, msg, reqType
                )
            )
        }
        return apiError(result, msg, reqType)
    }
    override fun onHttpError(msg:String, reqType: Int) {
        fun httpError(msg:String, reqType: Int) {
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "DELETE_TRAVEL_SCHEDULE_QUIT", false, msg, reqType
                )
            )
        }
        return httpError(msg, reqType)
    }
}
