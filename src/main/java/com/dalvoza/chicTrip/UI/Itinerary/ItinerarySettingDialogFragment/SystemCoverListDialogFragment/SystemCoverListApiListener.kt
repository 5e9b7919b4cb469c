/*
 * Receives the outcome of the cover-list request for a SystemCoverListViewModel. On success it
 * hands the JSON response to loadTravelCoverList inside the view model's coroutine scope, so that
 * work is cancelled when the view model is cleared. API and HTTP failures go straight to the view
 * model's mApiStatusListener as a failed ApiMessageModel tagged GET_TRAVEL_COVER_LIST.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

internal class SystemCoverListApiListener(
    private val viewModel: SystemCoverListViewModel
) : OnApiListener<JSONObject> {
    /**
     * requestCode is not checked here, so every success is treated as the cover list.
     */
    override fun onApiSuccess(response: JSONObject, requestCode: Int) {
        viewModel.viewModelScope.launch {
            loadTravelCoverList(viewModel, response)
        }
    }

    /**
     * Passes the response body as text so the status listener can see what the server sent; the
     * HTTP-error path below has no body to pass.
     */
    override fun onApiError(response: JSONObject, errorMsg: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_COVER_LIST",
                false,
                errorMsg,
                code,
                response.toString()
            )
        )
    }

    override fun onHttpError(errorMsg: String, errorCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_COVER_LIST",
                false,
                errorMsg,
                errorCode
            )
        )
    }
}
