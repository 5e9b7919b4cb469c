/*
 * Delivers the result of the member-centre request. Success is handed to the view model together
 * with the member id the request was made for. Both kinds of failure are reported as
 * GET_MEMBER_CENTER_INFO with success set to false.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class MemberCenterApiListener(
    private val viewModel: FanAndTrackingDialogFragmentViewModel,
    private val memberId: String
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        val resultObject = data as JSONObject
        viewModel.run { viewModelScope.launch { onMemberCenterInfoApiSuccess(resultObject, memberId) } }
    }

    override fun onApiError(data: JSONObject, message: String, type: Int) {
        // Unlike the HTTP error path, this one attaches the response body as a JSON string.
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_MEMBER_CENTER_INFO",
                false,
                message,
                type,
                (data as JSONObject).toString()
            )
        )
    }

    override fun onHttpError(message: String, type: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("GET_MEMBER_CENTER_INFO", false, message, type)
        )
    }
}
