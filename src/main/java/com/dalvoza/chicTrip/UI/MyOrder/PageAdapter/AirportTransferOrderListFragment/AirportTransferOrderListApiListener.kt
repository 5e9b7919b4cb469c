/*
 * Turns the results of the order-list request into view-model actions. Both error callbacks report
 * a failure to viewModel.mApiStatusListener, tagged with the same request name and carrying the
 * message and code. A success launches OnApiSuccessBlock with the JSON in viewModelScope, which
 * runs on the main dispatcher and is cancelled when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class AirportTransferOrderListApiListener(private val viewModel: AirportTransferOrderListFragmentViewModel) : OnApiListener<JSONObject> {
//------------------------------------------------------------------------------------------------------------------
// API Request數據回報
    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST", false, message, code))
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        val jsonObject = (data as JSONObject)
        viewModel.viewModelScope.launch {
            OnApiSuccessBlock(viewModel, jsonObject).run()
        }
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        val jsonObject = (data as JSONObject)
        // The report carries only the message and code, the same shape as an HTTP error report.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST", false, message, code))
    }
//------------------------------------------------------------------------------------------------------------------
}
