/*
 * Reports the outcome of a message tab's bulk request. A success is handed, inside the view
 * model's coroutine scope, to the launch class chosen by kind. Either failure path instead emits a
 * failed ApiMessageModel tagged with the request type.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The "all read" / "delete all" answers of a message tab. kind: 0 delete all latest news, 1 delete
 * all my messages, 2 all latest news read, 3 all my messages read.
 */
class MessageApiListener(val viewModel: MyProfileMessageViewModel, val kind: Int) : OnApiListener<JSONObject> {

    /**
     * Any kind other than 0 to 2 falls through to the member read tag, so kind 3 and kind 7 both
     * give PUT_All_MEMBER_READ_MESSAGE.
     */
    private val apiType: String
        get() = when (kind) {
            0 -> "DELETE_All_MARKETING_READ_MESSAGE"
            1 -> "DELETE_All_MEMBER_READ_MESSAGE"
            2 -> "PUT_All_MARKETING_READ_MESSAGE"
            else -> "PUT_All_MEMBER_READ_MESSAGE"
        }

    override fun onApiSuccess(data: JSONObject, resultCode: Int) {
        // viewModelScope cancels this work once the view model is cleared.
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> DeleteAllMarketingReadMessageLaunch(data, viewModel).invoke()
                1 -> DeleteAllMemberReadMessageLaunch(data, viewModel).invoke()
                2 -> PutAllMarketingReadMessageLaunch(data, viewModel).invoke()
                else -> PutAllMemberReadMessageLaunch(data, viewModel).invoke()
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, resultCode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(apiType, false, message, resultCode))
    }

    /**
     * A transport failure has no result code, so the HTTP error code takes its place in the
     * message model.
     */
    override fun onHttpError(message: String, errorCode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(apiType, false, message, errorCode))
    }
}
