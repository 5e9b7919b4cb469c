/*
 * Handles a successful is-need-OTP response: on the main dispatcher it copies data.isNeedOtp and
 * data.memberAccount into the current model, stores it with updateModel(model, true), then emits a
 * success message tagged GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun MyNeedTransferOtpViewModel.isNeedTransferOtpSuccess(dataObject: JSONObject) {
    withContext(Dispatchers.Main)
    {
        currentModel().let { model ->
            val data = JsonObjectService.getJsonObject(dataObject,"data")
            model.isNeedTransferOtp = (JsonObjectService.getBool(data, "isNeedOtp"))
            model.memberAccount = (JsonObjectService.getString(data, "memberAccount"))
            updateModel(model, true)
        }
    }
    // Sent only after withContext returns, so observers get the message after the model update has
    // run.
    _ApiMessageModel.onNext(ApiMessageModel("GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP", true, ""))
}
