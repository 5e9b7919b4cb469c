/*
 * Passes the result of the preview-detail API call for one schedule back to its view model. API
 * errors and HTTP errors both go to mApiStatusListener as a failed ApiMessageModel tagged
 * "GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW", carrying the message and code. On success, the JSON,
 * context and scheduleId go to travelSchedulePreviewSuccess, which runs inside viewModelScope.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 行程預覽 API 回應
 */
class ItineraryPreviewApiListener(
    private val viewModel: ItineraryPreviewDialogFragmentViewModel,
    private val context: Context,
    private val scheduleId: Int,
) : OnApiListener<JSONObject> {

    /**
     * The error payload in data is not passed on. Only the message and apiCode reach the listener.
     */
    override fun onApiError(data: JSONObject, message: String, apiCode: Int) {

        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW",
                false,
                message,
                apiCode
            )
        )

    }

    override fun onApiSuccess(data: JSONObject, apiCode: Int) {
        // Because the handler runs in viewModelScope, the work is cancelled if the view model is
        // cleared first.
        viewModel.viewModelScope.launch {
            viewModel.travelSchedulePreviewSuccess(data, context, scheduleId)
        }
    }

    /**
     * HTTP failures use the same tag as API errors, with errorCode in the code slot.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_DETAIL_PREVIEW",
                false,
                message,
                errorCode
            )
        )
    }
}
