/*
 * Bridges API callbacks for the order list to the view model. Success data is passed to
 * onApiSuccessData inside the view model's coroutine scope. Both error paths report a failed
 * ApiMessageModel tagged "GET_AGODA_ORDER_LIST" to the status listener.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class AgodaOrderListApiListener(viewModel: AgodaOrderListFragmentViewModel) : OnApiListener<JSONObject> {

    val viewModel: AgodaOrderListFragmentViewModel = viewModel

    /**
     * statusCode is not used on success.
     */
    override fun onApiSuccess(data: JSONObject, statusCode: Int) {
        viewModel.viewModelScope.launch {
            viewModel.onApiSuccessData(data)
        }
    }

    override fun onApiError(data: JSONObject, message: String, errorCode: Int) {
        // Reports the failure with false, the message and the API error code; the response body is
        // not used.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_AGODA_ORDER_LIST", false, message, errorCode))
    }

    override fun onHttpError(message: String, statusCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_AGODA_ORDER_LIST", false, message, statusCode))
    }
}
