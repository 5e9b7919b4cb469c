/*
 * Turns the coupon request's three outcomes into ApiMessageModel events tagged
 * POST_HOTAI_MEMBER_USING_COUPON on the view model's message stream, so the screen reacts to all
 * of them through one channel.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanViewModel

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class CouponApiListener (
    private val viewModel: MyHotainPointQRScanViewModel
) : OnApiListener<JSONObject>{
    override fun onApiSuccess(data: JSONObject, requestCode: Int ) {
        val dataCallBack = data as JSONObject
        // Success carries no payload: the event is true with an empty message and is emitted from
        // a coroutine in the view model scope.
        viewModel.viewModelScope.launch {

            viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "POST_HOTAI_MEMBER_USING_COUPON", true, ""
            ))
        }
    }

    override fun onApiError(data: JSONObject,  message : String, errorCode : Int) {
        val dataCallBack = data as JSONObject
        // API errors include the server's JSON body as a string; HTTP errors below carry only the
        // message and code.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(
            "POST_HOTAI_MEMBER_USING_COUPON",
            false, message, errorCode, dataCallBack.toString()
        ))
    }

    override fun onHttpError(message : String, errorCode : Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(
            "POST_HOTAI_MEMBER_USING_COUPON",
            false, message, errorCode
        ))
    }
}
