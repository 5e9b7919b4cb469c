/*
 * Routes the results of three API requests to MyItineraryFragmentViewModel, the request being
 * fixed by the branch given at construction. Success runs the matching view model handler in a
 * coroutine, and both error paths publish a failed ApiMessageModel on _ApiMessageModel for
 * observers to react to.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

// Listener for the copy (0), member setting (1) and my-and-collaboration (other) API calls.
class MyItineraryApiCallback(
    val viewModel: MyItineraryFragmentViewModel,
    val branch: Int
) : OnApiListener<JSONObject> {

    /**
     * The JSON body goes to the handler as received; requestId is not used.
     */
    override fun onApiSuccess(data: JSONObject, requestId: Int) {
        when (branch) {
            // Launching in viewModelScope lets this method return at once and cancels the handler
            // if the view model is cleared.
            0 -> viewModel.viewModelScope.launch {
                with(viewModel) { copyTravelScheduleOnApiSuccess(data) }
            }
            1 -> viewModel.viewModelScope.launch {
                with(viewModel) { getMemberCenterSettingOnApiSuccess(data) }
            }
            else -> viewModel.viewModelScope.launch {
                with(viewModel) { getMyAndCollaborationOnApiSuccess(data) }
            }
        }
    }

    /**
     * The error body in data is dropped; only the message and code reach the published model.
     */
    override fun onApiError(data: JSONObject, message: String, errorCode: Int) {
        when (branch) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_TRAVEL_SCHEDULE_COPY", false, message, errorCode)
            )
            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_MEMBER_CENTER_MEMBER_SETTINGS", false, message, errorCode)
            )
            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, errorCode)
            )
        }
    }

    /**
     * HTTP errors publish the same keys and false flag as onApiError, so an observer cannot tell
     * the two failure kinds apart by key alone.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        when (branch) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_TRAVEL_SCHEDULE_COPY", false, message, errorCode)
            )
            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_MEMBER_CENTER_MEMBER_SETTINGS", false, message, errorCode)
            )
            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_MY_AND_COLLABORATION", false, message, errorCode)
            )
        }
    }

}
