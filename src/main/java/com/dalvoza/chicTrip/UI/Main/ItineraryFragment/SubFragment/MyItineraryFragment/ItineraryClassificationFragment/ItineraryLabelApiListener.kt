/*
 * Converts the network callbacks for one label add, delete or update request into view model work.
 * Success launches the matching view model method in viewModelScope and passes along the original
 * request object. Failures are reported through viewModel.mApiStatusListener as an ApiMessageModel
 * with isSuccess false and an apiType string naming the call. Both request and type are fixed at
 * construction, so each instance serves one request.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelAddRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelDeleteRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelUpdateRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles the responses of the label add, delete and update calls; [type] selects the call,
 * any value other than [DELETE_ACTION] and [POST_ACTION] is treated as the update call.
 */
class ItineraryLabelApiListener(
    private val viewModel: ItineraryClassificationViewModel,
    private val request: Any,
    private val type: Int
) : OnApiListener<JSONObject> {

    /**
     * Dispatches on type. The request passed to the constructor must be the matching request
     * class, or the cast in that branch throws ClassCastException.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when(type) {
            POST_ACTION -> {
                val jsonData = data as JSONObject
                // Precondition: with type POST_ACTION, request must be a
                // TravelScheduleUserLabelAddRequest.
                val addRequest = request as TravelScheduleUserLabelAddRequest
                // Launched in viewModelScope, so this callback returns before the view model
                // finishes. The work is cancelled if the view model is cleared first.
                viewModel.viewModelScope.launch {
                    viewModel.postTravelScheduleUserLabelAddSuccess(jsonData, addRequest)
                }
            }
            DELETE_ACTION -> {
                data as JSONObject
                // Precondition: with type DELETE_ACTION, request must be a
                // TravelScheduleUserLabelDeleteRequest.
                val deleteRequest = request as TravelScheduleUserLabelDeleteRequest
                viewModel.viewModelScope.launch {
                    viewModel.deleteTravelScheduleUserLabelSuccess(deleteRequest)
                }
            }
            else -> {
                data as JSONObject
                // Any type other than 0 or 1, for example 2, reaches this branch and requires a
                // TravelScheduleUserLabelUpdateRequest.
                val updateRequest = request as TravelScheduleUserLabelUpdateRequest
                viewModel.viewModelScope.launch {
                    viewModel.putTravelScheduleUserLabelUpdateSuccess(updateRequest)
                }
            }
        }
    }

    /**
     * Used when the server answered with an error body. The message, code and body text are
     * forwarded as responseData, and apiType tells the status listener which of the three calls
     * failed.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when(type) {
            POST_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "POST_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                    responseData = (data as JSONObject).toString()
                )
            )
            DELETE_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "DELETE_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                    responseData = (data as JSONObject).toString()
                )
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "PUT_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                    responseData = (data as JSONObject).toString()
                )
            )
        }
    }

    /**
     * Has no response body, so responseData is not passed. The apiType strings match those in
     * onApiError, so the listener sees the same call name for both failure kinds.
     */
    override fun onHttpError(message: String, code: Int) {
        when(type) {
            POST_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "POST_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                )
            )
            DELETE_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "DELETE_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                )
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "PUT_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                )
            )
        }
    }

    companion object {
        /**
         * Callers must pass 1 for add and 0 for delete; any other value means update.
         */
        internal const val POST_ACTION = 1
        internal const val DELETE_ACTION = 0
    }

}
