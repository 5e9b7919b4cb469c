/*
 * Sends the outcome of two API calls back into the point view model, choosing by the type number:
 * 0 for the member point query and any other value for the web URL request. On success, the JSON
 * goes to the matching success handler, launched in the view model's coroutine scope. An API error
 * or an HTTP error is wrapped in an ApiMessageModel tagged with the request name and emitted
 * through the view model.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * viewModel is declared as Any but is cast to MyHotaiPointViewModel in every branch, so an object
 * of any other type throws ClassCastException when a callback fires.
 */
class MyHotaiPointApiListener (
    val viewModel: Any,
    val type: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess (data: JSONObject, timeInterval: Int) {
        when (type) {
            0 -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    // Point results are launched on the main dispatcher, while the URL branch
                    // below launches with the scope's own default context.
                    viewModelScope.launch(Dispatchers.Main) {
                        CallMyHotaiPointApiSuccess(this@apply, data)()
                    }
                }
            }

            else -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    viewModelScope.launch {
                        CallMyHotaiWebUrlApiSuccess(this@apply, data)()
                    }
                }
            }
        }
    }

    override fun onApiError (data: JSONObject, message: String, timeInterval: Int) {
        when (type) {
            0 -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    // API errors carry the raw response body as a string; the HTTP-error messages
                    // below have no body to include.
                    ApiMessageModel("GET_HOTAI_MEMBER_HOTAI_POINT", false, message, timeInterval, data.toString()).apply {

                        emitApiMessage(this)
                    }
                }
            }

            else -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    ApiMessageModel("GET_HOTAIL_GO_SSO_URL", false, message, timeInterval, data.toString()).apply {

                        emitApiMessage(this)
                    }
                }
            }
        }
    }

    override fun onHttpError (message: String, timeInterval: Int) {
        when (type) {
            0 -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    ApiMessageModel("GET_HOTAI_MEMBER_HOTAI_POINT", false, message, timeInterval).apply {

                        emitApiMessage(this)
                    }
                }
            }

            else -> {
                (viewModel as MyHotaiPointViewModel).apply {

                    ApiMessageModel("GET_HOTAIL_GO_SSO_URL", false, message, timeInterval).apply {

                        emitApiMessage(this)
                    }
                }
            }
        }
    }

}
