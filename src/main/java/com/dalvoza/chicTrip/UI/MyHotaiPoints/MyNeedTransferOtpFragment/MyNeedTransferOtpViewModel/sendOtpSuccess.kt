/*
 * Handles a successful send-OTP response: it reads data as a string, removes every hyphen, stores
 * the result as the model's verificationCode via updateModel(model, false), then emits
 * GET_HOTAI_MEMBER_SEND_OTP with that code.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun MyNeedTransferOtpViewModel.sendOtpSuccess(dataObject: JSONObject) {
    // Declared outside withContext so the cleaned code is still in scope for the message, e.g.
    // "12-34-56" becomes "123456".
    var code = ""
    withContext(Dispatchers.IO) {
        currentModel().let { model ->
            code =
                JsonObjectService.getString(dataObject, "data").replace("-", "")
            model.verificationCode = code
            updateModel(model, false)
        }
    }
    _ApiMessageModel.onNext(
        ApiMessageModel("GET_HOTAI_MEMBER_SEND_OTP", true, "", dataModel = code)
    )
}
