/*
 * Receives the result of the third-party login request for one sign-in attempt, carrying the
 * platform id, account name, nickname and access token captured when it was created. On success
 * they go with the response to the view model's login handler; on either kind of failure a failed
 * POST_LOGIN_THIRD_PARTY message is emitted instead.
 */
package com.dalvoza.chicTrip.UI.Login

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class ThirdPartyLoginApiListener(
    private val viewModel: LoginViewModel,
    private val platformId: String,
    private val accountName: String,
    private val nickname: String,
    private val accessToken: String
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(result: JSONObject, statusCode: Int) {
        // The handler runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.handleLoginThirdPartyResponse(
                result,
                platformId,
                accountName,
                nickname,
                accessToken
            )
        }
    }

    override fun onApiError(result: JSONObject, errorCode: String, statusCode: Int) {
        val apiMessageKey = ApiUrlData.POST_LOGIN_THIRD_PARTY
        // The raw response body is sent as the message here; onHttpError has no body and sends
        // only the code and status.
        val messageString = result.toString()
        viewModel.emitApiMessage(ApiMessageModel(apiMessageKey, false, errorCode, statusCode, messageString))

    }

    override fun onHttpError(errorCode: String, statusCode: Int) {
        val apiMessageKey = ApiUrlData.POST_LOGIN_THIRD_PARTY
        viewModel.emitApiMessage(ApiMessageModel(apiMessageKey, false, errorCode, statusCode))
    }

}
