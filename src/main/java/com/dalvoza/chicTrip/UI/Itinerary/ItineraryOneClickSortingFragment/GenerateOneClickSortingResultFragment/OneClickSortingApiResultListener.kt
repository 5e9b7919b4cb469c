/*
 * Receives the outcome of the two one-click-sorting API calls and passes it to the view model.
 * Mode 0 means the preview-by-day request and any other mode the apply-plan request. API errors
 * and HTTP errors are both pushed onto viewModel._ApiMessageModel as unsuccessful ApiMessageModel
 * values, tagged with the request's type string. The fragment's mode 0 runnable subscribes to that
 * stream. Successes launch the matching handler with the returned JSON.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class OneClickSortingApiResultListener(
    private val viewModel: GenerateOneClickSortingResultFragmentViewModel,
    private val mode: Int
) : OnApiListener<JSONObject> {

    /**
     * The JSON body is ignored here; only msg and rtnCode reach the message model.
     */
    override fun onApiError(jRtnObject: JSONObject, msg: String, rtnCode: Int) {
        when (mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY",
                        isSuccess = false,
                        errorMessage = msg,
                        errorCode = rtnCode
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_ONE_CLICK_SORTING_APPLY_PLAN",
                        isSuccess = false,
                        errorMessage = msg,
                        errorCode = rtnCode
                    )
                )
            }
        }
    }

    override fun onApiSuccess(jRtnObject: JSONObject, rtnCode: Int) {
        when (mode) {
            0 -> {
                // The handler is suspending, so it runs in a coroutine bound to the view model,
                // and that coroutine is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.handleOneClickSortingPreviewByDaySuccess(jRtnObject)
                }
            }

            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.handlePutOneClickSortingApplyPlanSuccess(jRtnObject)
                }
            }
        }
    }

    /**
     * Produces the same message shape as onApiError for each mode. Subscribers can tell an HTTP
     * failure from an API error only by msg and errorCode.
     */
    override fun onHttpError(msg: String, rtnCode: Int) {
        when (mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY",
                        isSuccess = false,
                        errorMessage = msg,
                        errorCode = rtnCode
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_ONE_CLICK_SORTING_APPLY_PLAN",
                        isSuccess = false,
                        errorMessage = msg,
                        errorCode = rtnCode
                    )
                )
            }
        }
    }
}
