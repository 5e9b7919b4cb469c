/*
 * Delivers the JSON results of the file-list and add-file requests to the view model. Listener 0
 * means the list request, whose success handler and error tag both use the caller's methodType.
 * Any other value means add-file: its success handler also receives methodType, but its errors are
 * always tagged "POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE". Success handlers run in
 * viewModelScope, and failures are emitted as unsuccessful ApiMessageModel instances.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class TravelScheduleMemberFileRequestCallback(
    private val viewModel: TravelScheduleMemberFileViewModel,
    private val methodType: String,
    private val listener: Int
) : OnApiListener<JSONObject> {

    /**
     * The parameter is already typed as JSONObject, so the casts in both branches simply pass it
     * through.
     */
    override fun onApiSuccess(result: JSONObject, methodsCount: Int) {
        when (listener) {
            0 -> {
                val res = result as JSONObject
                // 取得檔案清單成功後的處理
                viewModel.viewModelScope.launch {
                    viewModel.getTravelScheduleMemberFileListOnApiSuccess(methodType, res)
                }
            }
            else -> {
                val res = result as JSONObject
                // 新增檔案成功後的處理
                viewModel.viewModelScope.launch {
                    viewModel.postTravelScheduleMemberAddFileOnApiSuccess(methodType, res)
                }
            }
        }
    }

    /**
     * The error body is converted to text and sent with the message, together with the unchanged
     * methodsCount.
     */
    override fun onApiError(result: JSONObject, errorMessage: String, methodsCount: Int) {
        when (listener) {
            0 -> {
                val res = result as JSONObject
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        methodType,
                        false,
                        errorMessage,
                        methodsCount,
                        res.toString()
                    )
                )
            }
            else -> {
                val res = result as JSONObject
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE",
                        false,
                        errorMessage,
                        methodsCount,
                        res.toString()
                    )
                )
            }
        }
    }

    /**
     * Without a response, the message carries only the tag, the failure flag, the error text and
     * methodsCount.
     */
    override fun onHttpError(errorMessage: String, methodsCount: Int) {
        when (listener) {
            0 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        methodType,
                        false,
                        errorMessage,
                        methodsCount
                    )
                )
            }
            else -> {
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE",
                        false,
                        errorMessage,
                        methodsCount
                    )
                )
            }
        }
    }
}
