/*
 * Passes the results of two schedule POST calls back to the preview view model, picking the call
 * by operation. 0 means the add-co-edit-member request, and every other value means the copy
 * request. API errors and HTTP errors both become a failed ApiMessageModel with the matching tag,
 * message and code, sent to mApiStatusListener. On success, the matching success handler runs in
 * viewModelScope.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 行程共同編輯成員新增 / 行程複製 API 回應
 * operation 為 0 時是新增共同編輯成員，其他為複製行程
 */
class ItineraryScheduleApiListener(
    private val viewModel: ItineraryPreviewDialogFragmentViewModel,
    private val operation: Int
) : OnApiListener<JSONObject> {

    override fun onApiError(data: JSONObject, message: String, apiCode: Int) {

        // Example: operation 0 reports "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER", while 1, 2 or -1
        // all report "POST_TRAVEL_SCHEDULE_COPY".
        when (operation) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER",
                        false,
                        message,
                        apiCode
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_COPY",
                        false,
                        message,
                        apiCode
                    )
                )
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, apiCode: Int) {
        // The success JSON is passed whole. Unlike the preview listener, no context or schedule id
        // is forwarded.
        when (operation) {
            0 -> {
                // The handler runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.addCoEditMemberSuccess(data)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.travelScheduleCopySuccess(data)
                }
            }
        }
    }

    /**
     * The HTTP path repeats the same operation split and tags as onApiError, with errorCode in
     * place of apiCode.
     */
    override fun onHttpError(message: String, errorCode: Int) {

        when (operation) {
            0 -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER",
                        false,
                        message,
                        errorCode
                    )
                )
            }
            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_COPY",
                        false,
                        message,
                        errorCode
                    )
                )
            }
        }

    }
}
