/*
 * Receives results of the order-list request on behalf of YoxiOrderListFragmentViewModel. API
 * errors and HTTP errors are reported the same way: a failed ApiMessageModel tagged
 * "GET_YOXI_ORDER_LIST", carrying the message and code, goes to the view model's status listener.
 * On success, a coroutine processes the JSON.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class YoxiOrderListApiListener(private val viewModel: YoxiOrderListFragmentViewModel) : OnApiListener<JSONObject> {

    /**
     * The error body in data is not forwarded; only the message and code reach the status
     * listener.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_YOXI_ORDER_LIST",
                false,
                message,
                code
            )
        )
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // Runs in viewModelScope, so the processing is cancelled if the view model is cleared
        // first.
        viewModel.viewModelScope.launch {
            onYoxiOrderListSuccess(viewModel, data)
        }
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_YOXI_ORDER_LIST",
                false,
                message,
                code
            )
        )
    }
}
