/*
 * Receives the outcome of the cover-update request for a schedule detail and passes it into the
 * view model. On success it launches updateTsdCover in the view model's coroutine scope with both
 * the original request and the response. Both error paths instead push a failed ApiMessageModel
 * tagged PUT_TRAVEL_SCHEDULE_DETAIL_COVER onto _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest

import kotlinx.coroutines.launch

import org.json.JSONObject

class PutTsdCoverApiCallback(
    private val viewModel: TSDInfoDialogFragmentViewModel,
    private val requestData: PutTravelScheduleDetailCoverRequest
) :
    OnApiListener<JSONObject> {
    override fun onApiSuccess(responseData: JSONObject, code: Int) {
        val result = responseData
        viewModel.viewModelScope.launch {
            viewModel.updateTsdCover(
                requestData,
                result,
            )
        }
    }

    /**
     * Unlike onHttpError, this sends the error body as a string, so observers can read the
     * server's reply.
     */
    override fun onApiError(errorData: JSONObject, message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_COVER,
                false,
                message,
                code,
                errorData.toString(),
            )
        )
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_COVER,
                false,
                message,
                code
            )
        )
    }
}
