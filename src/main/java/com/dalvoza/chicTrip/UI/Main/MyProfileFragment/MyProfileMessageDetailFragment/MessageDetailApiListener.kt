/*
 * Routes the result of a single-message request into MyProfileMessageDetailViewModel. Kind 0 tags
 * every outcome GET_MARKETING_MESSAGE_BY_ID, and any other kind tags it GET_MEMBER_MESSAGE_BY_ID.
 * On success, a coroutine in viewModelScope on the Default dispatcher pulls out the "data" object
 * and passes it to emitMessage, then pushes a success ApiMessageModel. API errors and HTTP errors
 * push a failed model that carries the message text instead.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

// 訊息詳情的 API 監聽：0 為促銷訊息，其他為會員訊息
class MessageDetailApiListener(val viewModel: MyProfileMessageDetailViewModel, val kind: Int) : OnApiListener<JSONObject> {

    /**
     * API-level errors take the same path as HTTP errors, and the returned data is not read.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (kind) {
            0 -> run {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MARKETING_MESSAGE_BY_ID", false, message))
            }
            else -> run {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_MESSAGE_BY_ID", false, message))
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // The cast has no effect, since data is already typed as JSONObject.
        val jsonObject = data as JSONObject
        when (kind) {
            0 -> run {
                viewModel.viewModelScope.launch {
                    // Because of this context switch, onNext is called off the main thread, so
                    // subscribers that touch views must observe on the main thread.
                    withContext(Dispatchers.Default) {
                        // 促銷訊息回傳結構：data 為單一物件
                        val messageData = JsonObjectService.getJsonObject(jsonObject, "data")
                        // emitMessage runs before the success model is pushed, so the message data
                        // is already set when onApiState reacts to the success result.
                        viewModel.emitMessage(messageData)
                        viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MARKETING_MESSAGE_BY_ID", true, ""))
                    }
                }
            }
            else -> run {
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.Default) {
                        // 會員訊息回傳結構：data 為單一物件
                        val messageData = JsonObjectService.getJsonObject(jsonObject, "data")
                        viewModel.emitMessage(messageData)
                        viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_MESSAGE_BY_ID", true, ""))
                    }
                }
            }
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when (kind) {
            0 -> run {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MARKETING_MESSAGE_BY_ID", false, message))
            }
            else -> run {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_MEMBER_MESSAGE_BY_ID", false, message))
            }
        }
    }

}
