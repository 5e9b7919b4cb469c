/*
 * Routes the results of two requests back to IRentOrderDetailFragmentViewModel, choosing by the
 * requestType fixed at construction. A success passes the JSON body to the view model's
 * order-detail or deep-link handler in a coroutine on viewModelScope. An API-level or HTTP failure
 * becomes an ApiMessageModel with success false, the message and the code, tagged with the
 * matching ApiUrlData key and sent to mApiStatusListener. Only REQUEST_GET_IRENT_ORDER_DETAIL is
 * matched exactly, so any other value, not just REQUEST_GET_DEEP_LINK, is handled as the deep link
 * request.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class IRentOrderDetailApiListener(
    private val viewModel: IRentOrderDetailFragmentViewModel,
    private val requestType: Int
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (requestType) {
            REQUEST_GET_IRENT_ORDER_DETAIL -> {
                data.let {
                    // Launching in viewModelScope ties the handler to the view model, so it is
                    // cancelled once the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.onRentOrderDetailApiSuccess(
                            it
                        )
                    }
                }
            }

            else -> {
                data.let {
                    viewModel.viewModelScope.launch {
                        viewModel.onRentPickUpCarDeepLinkApiSuccess(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * The JSON body of an API error is dropped here; only the message and code reach the status
     * listener.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (requestType) {
            REQUEST_GET_IRENT_ORDER_DETAIL -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        ApiUrlData.GET_IRENT_ORDER_DETAIL,
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        ApiUrlData.GET_IRENT_PICK_UP_CAR_DEEP_LINK,
                        false,
                        message,
                        code
                    )
                )
            }
        }
    }

    /**
     * Uses the same routing as onApiError, for failures that come with no JSON body.
     */
    override fun onHttpError(message: String, code: Int) {
        when (requestType) {
            REQUEST_GET_IRENT_ORDER_DETAIL -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        ApiUrlData.GET_IRENT_ORDER_DETAIL,
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                viewModel.mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        ApiUrlData.GET_IRENT_PICK_UP_CAR_DEEP_LINK,
                        false,
                        message,
                        code
                    )
                )
            }
        }
    }

    /**
     * Each listener instance keeps its own request type, so one class serves both calls made by
     * the view model.
     */
    companion object {
        const val REQUEST_GET_IRENT_ORDER_DETAIL = 0
        const val REQUEST_GET_DEEP_LINK = 1
    }
}
