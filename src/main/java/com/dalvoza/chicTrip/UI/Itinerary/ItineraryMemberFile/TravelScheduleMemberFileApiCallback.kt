/*
 * Routes the results of two file API calls back into the view model. Listener 0 handles a
 * delete-file response as a JSONObject, and any other value handles a file download as a
 * ResponseBody. On success, the result and data model go to a view-model handler launched in
 * viewModelScope, which ties the work to the view model's lifetime. Errors and HTTP failures
 * become an unsuccessful ApiMessageModel tagged "DELETE_FILE" or
 * "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE" and are emitted through the view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.OnDownloadApiListener
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

class TravelScheduleMemberFileApiCallback(
    private val viewModel: TravelScheduleMemberFileViewModel,
    private val dataModel: TravelSchedulerMemberFileDataModel,
    private val listener: Int
) : OnApiListener<Any>, OnDownloadApiListener<Any> {

    /**
     * The casts assume the caller pairs listener 0 with a JSON response and other values with a
     * raw body; a mismatch throws ClassCastException.
     */
    override fun onApiSuccess(result: Any, methodsCount: Int) {
        when (listener) {
            0 -> {
                val res = result as JSONObject
                // 刪除檔案成功後的處理
                viewModel.viewModelScope.launch {
                    viewModel.deleteTravelScheduleMemberFileOnApiSuccess(res, dataModel)
                }
            }
            else -> {
                val res = result as ResponseBody
                // 取得檔案成功後的處理
                viewModel.viewModelScope.launch {
                    viewModel.getTravelScheduleMemberFileDataOnApiSuccess(dataModel, res)
                }
            }
        }
    }

    /**
     * methodsCount passes into the message unchanged, and the error result is attached as its text
     * form so the receiver can inspect the server reply.
     */
    override fun onApiError(result: Any, errorMessage: String, methodsCount: Int) {
        when (listener) {
            0 -> {
                val res = result as JSONObject
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "DELETE_FILE",
                        false,
                        errorMessage,
                        methodsCount,
                        res.toString()
                    )
                )
            }
            else -> {
                val res = result as ResponseBody?
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE",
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
     * No response body exists on an HTTP failure, so the message uses the shorter form with only
     * the tag, failure flag, error text and methodsCount.
     */
    override fun onHttpError(errorMessage: String, methodsCount: Int) {
        when (listener) {
            0 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "DELETE_FILE",
                        false,
                        errorMessage,
                        methodsCount
                    )
                )
            }
            else -> {
                viewModel.emitApiMessage(
                    ApiMessageModel(
                        "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE",
                        false,
                        errorMessage,
                        methodsCount
                    )
                )
            }
        }
    }
}
