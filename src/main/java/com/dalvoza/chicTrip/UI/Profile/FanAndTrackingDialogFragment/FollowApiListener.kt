/*
 * Routes the outcome of one follow-related request back to the view model, choosing by the mode
 * number given at construction. In modes 0 and 1, a successful follower or tracker list response
 * is handed to the view model in a coroutine on viewModelScope. In modes 2, 3 and any other
 * number, success only reports a named status through mApiStatusListener. Every failure, whether
 * API-level or HTTP-level, goes through mApiStatusListener with success set to false, under a name
 * fixed by the mode.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class FollowApiListener(
    private val viewModel: FanAndTrackingDialogFragmentViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (type) {
            0 -> {
                val resultObject = data as JSONObject
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.run { viewModelScope.launch { onFollowerListApiSuccess(resultObject) } }
            }
            1 -> {
                val resultObject = data as JSONObject
                viewModel.run { viewModelScope.launch { onTrackerListApiSuccess(resultObject) } }
            }
            2 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel("DELETE_CANCEL_FOLLOW_MEMBER", true, "")
                )
            }
            3 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel("POST_FOLLOW_MEMBER", true, "")
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel("DELETE_FOLLOW_MEMBER", true, "")
                )
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, type: Int) {
        // The mode here is this.type. The type parameter is the error type from the service and is
        // passed into the message unchanged.
        when (this.type) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_FOLLOWER_LIST",
                        false,
                        message,
                        type
                    )
                )
            }
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_TRACKER_LIST",
                        false,
                        message,
                        type
                    )
                )
            }
            // For modes 2, 3 and others, the error body is attached as a JSON string. The list
            // modes 0 and 1 send only the message and the type.
            2 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_CANCEL_FOLLOW_MEMBER",
                        false,
                        message,
                        type,
                        (data as JSONObject).toString()
                    )
                )
            }
            3 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_FOLLOW_MEMBER",
                        false,
                        message,
                        type,
                        (data as JSONObject).toString()
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_FOLLOW_MEMBER",
                        false,
                        message,
                        type,
                        (data as JSONObject).toString()
                    )
                )
            }
        }
    }

    override fun onHttpError(message: String, type: Int) {
        // HTTP failures come with no body, so every mode sends just its name, the message and the
        // error type.
        when (this.type) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_FOLLOWER_LIST",
                        false,
                        message,
                        type
                    )
                )
            }
            1 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_TRACKER_LIST",
                        false,
                        message,
                        type
                    )
                )
            }
            2 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_CANCEL_FOLLOW_MEMBER",
                        false,
                        message,
                        type
                    )
                )
            }
            3 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_FOLLOW_MEMBER",
                        false,
                        message,
                        type
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_FOLLOW_MEMBER",
                        false,
                        message,
                        type
                    )
                )
            }
        }
    }
}
