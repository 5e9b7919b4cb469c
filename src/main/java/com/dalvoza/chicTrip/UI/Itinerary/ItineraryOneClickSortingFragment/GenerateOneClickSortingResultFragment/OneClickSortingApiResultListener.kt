package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One listener serves two calls. Mode 0 reports the per-day preview, and any other mode reports
 * the apply-plan call. The id string lets observers of _ApiMessageModel tell them apart.
 */
class OneClickSortingApiResultListener(
    private val viewModel: GenerateOneClickSortingResultFragmentViewModel,
    private val mode: Int
) : OnApiListener {

    /**
     * API and HTTP errors publish the same model, apiResult = false with msg and rtnCode passed
     * through, so subscribers cannot tell the two kinds apart.
     */
    override fun onApiError(jRtnObject: Any?, msg: String, rtnCode: Int) {
        when (mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        id = "GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY",
                        apiResult = false,
                        errorMessage = msg,
                        rtnCode = rtnCode
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        id = "PUT_ONE_CLICK_SORTING_APPLY_PLAN",
                        apiResult = false,
                        errorMessage = msg,
                        rtnCode = rtnCode
                    )
                )
            }
        }
    }

    override fun onApiSuccess(jRtnObject: Any?, rtnCode: Int) {
        when (mode) {
            0 -> {
                // Success handling runs in viewModelScope. The cast to JSONObject happens inside
                // the coroutine, so a null or non-object result throws there, not in this
                // callback.
                viewModel.viewModelScope.launch {
                    callGetOneClickSortingPreviewByDayOnApiSuccess(
                        viewModel = viewModel,
                        rootObj = jRtnObject as JSONObject
                    ).invoke()
                }
            }

            else -> {
                viewModel.viewModelScope.launch {
                    callPutOneClickSortingApplyPlanOnApiSuccess(
                        viewModel = viewModel,
                        rootObj = jRtnObject as JSONObject
                    ).invoke()
                }
            }
        }
    }

    override fun onHttpError(msg: String, rtnCode: Int) {
        when (mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        id = "GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY",
                        apiResult = false,
                        errorMessage = msg,
                        rtnCode = rtnCode
                    )
                )
            }

            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        id = "PUT_ONE_CLICK_SORTING_APPLY_PLAN",
                        apiResult = false,
                        errorMessage = msg,
                        rtnCode = rtnCode
                    )
                )
            }
        }
    }
}
