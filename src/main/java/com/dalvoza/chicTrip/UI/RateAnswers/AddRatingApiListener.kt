/*
 * Receives the result of the add-rating request and passes it to RateAnswersViewModel. Failures go
 * to its mApiStatusListener tagged POST_MEMBER_ADD_MEMBER_RATING, and success runs
 * postMemberAddRatingSuccess in a coroutine on viewModelScope. When silent is true, every callback
 * returns at once, so neither errors nor success reach the view model.
 */
package com.dalvoza.chicTrip.UI.RateAnswers

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddRatingApiListener(private val silent: Boolean, private val viewModel: RateAnswersViewModel) : OnApiListener<JSONObject> {
    override fun onHttpError(message: String, type: Int) {
        if (silent) return

        // An HTTP failure has no response body, so only the message and type are reported.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_MEMBER_ADD_MEMBER_RATING",
                                                                 false,
                                                                 message,
                                                                 type))
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        if (silent) return

        // The string template calls JSONObject.toString(), so the error body travels with the
        // message as text.
        val responseStr = "$data"

        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_MEMBER_ADD_MEMBER_RATING",
                                                                 false,
                                                                 message,
                                                                 code,
                                                                 responseStr))
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        if (silent) return

        viewModel.viewModelScope.launch {
            viewModel.postMemberAddRatingSuccess(data)
        }
    }
}
