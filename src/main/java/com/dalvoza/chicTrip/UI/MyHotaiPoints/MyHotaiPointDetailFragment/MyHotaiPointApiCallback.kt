/*
 * Sends the result of one hotai point list request back to MyHotaiPointDetailViewModel, with
 * apiType choosing the accumulate, deduction or expire branch. On success, the JSON goes to the
 * matching apply method inside a coroutine on the view model's scope. API and HTTP errors instead
 * report a failed ApiMessageModel through mApiStatusListener, tagged with that list's name.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

// apiType: 0 = accumulate list, 1 = deduction list, anything else = expire list
class MyHotaiPointApiCallback(
    val viewModel: MyHotaiPointDetailViewModel,
    val refresh: Boolean,
    val requestTag: String,
    val apiType: Int
) : OnApiListener<JSONObject> {
    /**
     * API-level errors keep the response body, turned into a string, as the model's last argument.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (apiType) {
            0 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_ACCUMULATE_LIST", false, message, code, (data as JSONObject).toString())
            )
            1 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_DEDUCTION_LIST", false, message, code, (data as JSONObject).toString())
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_EXPIRE_LIST", false, message, code, (data as JSONObject).toString())
            )
        }
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (apiType) {
            0 -> {
                // Launching on viewModelScope ties the apply call to the view model's lifetime, so
                // clearing the view model cancels it.
                viewModel.viewModelScope.launch {
                    // refresh and requestTag reach the view model unchanged.
                    viewModel.applyAccumulateResponse(data as JSONObject, refresh, requestTag)
                }
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.applyDeductionResponse(data as JSONObject, refresh, requestTag)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.applyPointExpireResponse(data as JSONObject, refresh, requestTag)
                }
            }
        }
    }

    /**
     * HTTP failures have no response body, so the model is built without one.
     */
    override fun onHttpError(message: String, code: Int) {
        when (apiType) {
            0 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_ACCUMULATE_LIST", false, message, code)
            )
            1 -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_DEDUCTION_LIST", false, message, code)
            )
            else -> viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_HOTAI_POINT_EXPIRE_LIST", false, message, code)
            )
        }
    }
}
