/*
 * Routes the outcome of the order-detail API call into the view model. A successful JSON body goes
 * to viewModel.onApiSuccess inside viewModelScope, so that work is cancelled when the view model
 * is cleared. HTTP and API errors become failed ApiMessageModel events on _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class AgodaOrderDetailApiListener(private val viewModel: AgodaOrderDetailFragmentViewModel):
    OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, tag: Int) {
        val rootJSONObject : JSONObject = data
        viewModel.viewModelScope.launch {
            viewModel.onApiSuccess(rootJSONObject)
        }
    }
    override fun onHttpError(message: String, tag: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_AGODA_ORDER_DETAIL, false, message, tag))
    }

    override fun onApiError(data: JSONObject, message: String, tag: Int) {
        val rootJSONObject : JSONObject = data
        // Unlike an HTTP error, an API error event also carries the response body as a string.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_AGODA_ORDER_DETAIL, false, message, tag, rootJSONObject.toString()))
    }
}
