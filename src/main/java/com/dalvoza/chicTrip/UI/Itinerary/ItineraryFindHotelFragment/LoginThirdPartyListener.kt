/*
 * Reports the result of the third-party login request to the hotel-search view model. On success
 * it passes the response, the stored token and the user id to the view model in a coroutine on its
 * scope. Failures are published as a failed message for POST_LOGIN_THIRD_PARTY, with the response
 * JSON attached only for API errors.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginThirdPartyListener(val viewModel: ItineraryFindHotelFragmentViewModel, val thirdPartyToken: String, val thirdPartyUserId: String) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            viewModel.callLoginThirdPartyApiOnApiSuccess(data, "", thirdPartyToken, thirdPartyUserId, "")
        }
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                ApiUrlData.POST_LOGIN_THIRD_PARTY, false, message, code)
        )
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                ApiUrlData.POST_LOGIN_THIRD_PARTY, false,
                message, code,
                data.toString()
            )
        )
    }
}
