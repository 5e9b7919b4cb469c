/*
 * Handles a successful transfer-point response by emitting a PUT_HOTAI_MEMBER_TRANSFER_POINT
 * success message whose dataModel is the response's data object, leaving the model unchanged.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun MyNeedTransferOtpViewModel.putTransferPointSuccess(dataObject: JSONObject) {
    withContext(Dispatchers.IO)
    {
        // Unlike the other handlers here, this message is sent inside the IO context, not after
        // it.
        _ApiMessageModel.onNext(
            ApiMessageModel(
                "PUT_HOTAI_MEMBER_TRANSFER_POINT",
                true,
                "",
                dataModel = JsonObjectService.getJsonObject(
                    dataObject,
                    "data"
                )
            )
        )
    }
}
