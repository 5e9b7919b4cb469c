/*
 * Receives the outcome of one API call and forwards it to MyNeedTransferOtpViewModel, picking the
 * target by the type given at construction. Each success runs the matching view-model handler in a
 * coroutine on viewModelScope, so that work is tied to the view model's lifetime. API-level and
 * HTTP failures are both published on the view model's _ApiMessageModel subject as an
 * ApiMessageModel carrying an operation tag, a false flag, the message and the code.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

//=================================================================================================

// type: 0 = send OTP, 1 = transfer points, otherwise = check whether OTP is needed
class OtpResponseHandler(
    private val viewModel: MyNeedTransferOtpViewModel,
    private val type: Int
) : OnApiListener<JSONObject>
{
    //--------------------------------------------------------

    override fun onApiSuccess(
        data: JSONObject,
        status: Int
    )
    {
        // Any type other than 0 or 1, such as the 2 passed by hotaiMemberIsNeedTransferOTP, falls
        // into the else branch.
        when (type)
        {
            0 ->
            {
                viewModel.viewModelScope.launch {
                    viewModel.sendOtpSuccess(data)
                }
            }
            1 ->
            {
                viewModel.viewModelScope.launch {
                    viewModel.putTransferPointSuccess(data)
                }
            }
            else ->
            {
                viewModel.viewModelScope.launch {
                    viewModel.isNeedTransferOtpSuccess(data)
                }
            }
        }
    }

    //--------------------------------------------------------

    override fun onApiError(
        data: JSONObject,
        message: String,
        errorCode: Int
    )
    {
        // API errors also attach the response body through data.toString(), so listeners can
        // inspect what the server returned. The tag tells them which request failed.
        when (type)
        {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "GET_HOTAI_MEMBER_SEND_OTP",
                    false,
                    message,
                    errorCode,
                    data.toString()
                )
            )
            // The tags follow each request's HTTP verb: PUT for the point transfer, GET for
            // sending the OTP and for the OTP check.
            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "PUT_HOTAI_MEMBER_TRANSFER_POINT",
                    false,
                    message,
                    errorCode,
                    data.toString()
                )
            )
            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP",
                    false,
                    message,
                    errorCode,
                    data.toString()
                )
            )
        }
    }

    //--------------------------------------------------------

    override fun onHttpError(message: String, code: Int)
    {
        // No JSON body is available here, so the message model is built from only the tag, the
        // false flag, the message and the HTTP code.
        when (type)
        {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "GET_HOTAI_MEMBER_SEND_OTP",
                    false,
                    message,
                    code
                )
            )
            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "PUT_HOTAI_MEMBER_TRANSFER_POINT",
                    false,
                    message,
                    code
                )
            )
            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP",
                    false,
                    message,
                    code
                )
            )
        }
    }
}
