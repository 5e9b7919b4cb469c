/*
 * Reports the result of the order-list request to IRentOrderListFragmentViewModel. Both failure
 * paths send a failed ApiMessageModel tagged GET_ORDER_ORDER_LIST to the view model's status
 * listener, with the message and code it was given. Success passes the JSON on.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class IRentOrderListApiCallback(val viewModel: IRentOrderListFragmentViewModel) : OnApiListener<JSONObject> {

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        val apiMessageModel = ApiMessageModel(
            "GET_ORDER_ORDER_LIST", false,
            message, code
        )
        viewModel.mApiStatusListener.onApiStatus(apiMessageModel)
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        val urlData = data
        // Launching in viewModelScope ties handling of the response to the view model, so the
        // handling is cancelled once the view model is cleared.
        viewModel.viewModelScope.launch {
            onApiSuccess(viewModel, urlData)
        }
    }

    override fun onHttpError(message: String, code: Int) {
        val apiMessageModel = ApiMessageModel(
            "GET_ORDER_ORDER_LIST", false,
            message, code
        )
        viewModel.mApiStatusListener.onApiStatus(apiMessageModel)
    }
}
