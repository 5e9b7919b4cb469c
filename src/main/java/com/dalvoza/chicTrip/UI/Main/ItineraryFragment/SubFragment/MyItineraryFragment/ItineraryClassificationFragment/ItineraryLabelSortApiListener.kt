/*
 * Relays the results of the label list fetch and the label sort update to
 * ItineraryClassificationViewModel. A successful list fetch hands its JSON to
 * getMyTravelLabelSuccess inside viewModelScope. A successful sort update only reports success
 * through mApiStatusListener. Failures are reported with isSuccess false and an apiType naming the
 * call; onApiError includes the response body, while onHttpError does not.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles the responses of the label list call ([GET_ACTION]) and, for any other [type],
 * of the label sort update call.
 */
class ItineraryLabelSortApiListener(
    private val viewModel: ItineraryClassificationViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    /**
     * Only GET_ACTION uses the response data; the sort branch ignores it.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when(type) {
            GET_ACTION -> {
                val jsonData = data as JSONObject
                // Runs as a coroutine in viewModelScope, so parsing the label list does not happen
                // inside this callback.
                viewModel.viewModelScope.launch {
                    viewModel.getMyTravelLabelSuccess(jsonData)
                }
            }
            else -> {
                data as JSONObject
                // Reported synchronously on the callback's own thread, unlike the GET branch,
                // which goes through a coroutine.
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType = "PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT", isSuccess = true, errorMessage = ""))
            }
        }
    }

    /**
     * Carries the error body text as responseData alongside the server message and code.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when(type) {
            GET_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "GET_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                    responseData = (data as JSONObject).toString()
                )
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                    responseData = (data as JSONObject).toString()
                )
            )
        }
    }

    /**
     * Transport-level failure with no body, so only the message and code reach the status
     * listener.
     */
    override fun onHttpError(message: String, code: Int) {
        when(type) {
            GET_ACTION -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "GET_TRAVEL_SCHEDULE_USER_LABEL",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                )
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    apiType = "PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT",
                    isSuccess = false,
                    errorMessage = message,
                    errorCode = code,
                )
            )
        }
    }

    companion object {
        /**
         * Any other type value, for example 1, is treated as the sort update call.
         */
        internal const val GET_ACTION = 0
    }

}
