/*
 * Receives the result of the rate-answers fetch and passes it to RateAnswersViewModel. Unlike the
 * add-rating listener it has no silent flag, so every error reaches mApiStatusListener tagged
 * GET_MEMBER_GET_RATE_ANSWERS. Success hands the JSON to getRateAnswersSuccess inside
 * viewModelScope, so that work is cancelled if the view model is cleared first.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetRateAnswersApiListener(private val viewModel: RateAnswersViewModel) : OnApiListener<JSONObject> {

    override fun onHttpError(message: String, type: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_GET_RATE_ANSWERS",
                                                                 false,
                                                                 message,
                                                                 type))
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // Serialized with JSONObject.toString(), so the raw error body is passed along as text.
        val responseStr = "$data"

        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_GET_RATE_ANSWERS",
                                                                 false,
                                                                 message,
                                                                 code,
                                                                 responseStr))
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            viewModel.getRateAnswersSuccess(data)
        }
    }
}
