/*
 * Receives the result of the request that fetches an app deep link and passes it to
 * RentCarPlanDetailFragmentViewModel. On success it stores the response's "data" string in the
 * view model's deepLink, then reports a success status tagged GET_IRENT_APP_DEEP_LINK. Both
 * failure callbacks report a failed status with the same tag, the message and the code. Observers
 * should read deepLink only after a success status.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class DeepLinkApiListener(
    val viewModel: RentCarPlanDetailFragmentViewModel
): OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        // The status is sent only after withContext returns, so deepLink is already set when the
        // status listener hears of success.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.deepLink = JsonObjectService.getString(data, "data")
            }
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "GET_IRENT_APP_DEEP_LINK",
                    true,
                    ""
                )
            )
        }
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_IRENT_APP_DEEP_LINK",
                false,
                message,
                code
            )
        )
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_IRENT_APP_DEEP_LINK",
                false,
                message,
                code
            )
        )
    }
}
