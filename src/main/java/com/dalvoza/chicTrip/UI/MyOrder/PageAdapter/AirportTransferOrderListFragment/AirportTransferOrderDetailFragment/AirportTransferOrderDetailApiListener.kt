/*
 * Receives the outcome of the airport transfer order detail request and routes it into the
 * ViewModel. A success hands the JSON to a success handler inside the ViewModel's coroutine scope.
 * API-level errors and HTTP errors are both reported to the ViewModel's status listener as a
 * failed result, tagged with the same API type string.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 機場接送明細 Api Listener
 *
 * @property viewModel AirportTransferOrderDetailFragmentViewModel
 */
class AirportTransferOrderDetailApiListener(
    private val viewModel: AirportTransferOrderDetailFragmentViewModel
) : OnApiListener<JSONObject> {
    /**
     * 取得機場接送明細成功
     *
     * @param data JSONObject
     * @param tag Int
     */
    override fun onApiSuccess(data: JSONObject, tag: Int) {
        // Launching in viewModelScope ties this work to the ViewModel's lifetime, so it is
        // cancelled if the ViewModel is cleared before it finishes.
        viewModel.viewModelScope.launch {
            AirportTransferOrderDetailOnApiSuccess(viewModel, data).run()
        }
    }

    /**
     * 取得機場接送明細錯誤
     *
     * @param data JSONObject
     * @param message String
     * @param tag Int
     */
    override fun onApiError(data: JSONObject, message: String, tag: Int) {
        // Here the tag is passed as the error code, whereas onHttpError passes the HTTP status
        // code.
        viewModel.mApiStatusListener.onApiStatus(
            apiMessageModel = ApiMessageModel(
                apiType = "GET_AIRPORT_TRANSFER_ORDER_DETAIL",
                isSuccess = false,
                errorMessage = message,
                errorCode = tag
            )
        )
    }

    /**
     * HTTP訊息錯誤
     *
     * @param message String
     * @param code Int
     */
    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            apiMessageModel = ApiMessageModel(
                apiType = "GET_AIRPORT_TRANSFER_ORDER_DETAIL",
                isSuccess = false,
                errorMessage = message,
                errorCode = code
            )
        )
    }
}
