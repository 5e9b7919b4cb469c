/*
 * Routes the member center info response to the profile view model: success runs the view model's
 * handler in its coroutine scope along with the member ID, and both kinds of failure go to its
 * status listener.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class MemberCenterInfoListener(val viewModel: OtherProfileDialogFragmentViewModel, val memberID: String) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, apiTaskID: Int) {
        viewModel.viewModelScope.launch { viewModel.onMemberCenterInfoApiSuccess(data, memberID) }
    }

    override fun onApiError(data: JSONObject, message: String, apiTaskID: Int) {
        // Only this path attaches the error body, as a string, to the status message; HTTP errors
        // carry none.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_CENTER_INFO", false, message, apiTaskID, (data as JSONObject).toString()))
    }

    override fun onHttpError(message: String, apiTaskID: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_CENTER_INFO", false, message, apiTaskID))
    }
}
