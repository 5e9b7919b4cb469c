/*
 * Turns the results of the message API calls into view model updates. kind selects the request: 0
 * means marketing messages and any other value means member messages. On success, a coroutine runs
 * the matching handler with the JSON. On an API or HTTP error, a failed ApiMessageModel tagged
 * with the request name is emitted through the view model's _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import app.profile.MyProfileMessageSection

import kotlinx.coroutines.launch

import org.json.JSONObject

class MyProfileMessageApiListener(val viewModel : MyProfileMessageViewModel, val callback : MyProfileMessageSection, val kind : Int) : OnApiListener<JSONObject> {

  override fun onApiSuccess(data: JSONObject, resultCode: Int) {
    // Any kind other than 0, including negative values, is handled as a member-message request.
    when(kind) {
      // GetMarketingMessage
      0 -> {
        (data as JSONObject).let {
          // The handler runs in viewModelScope, so it is cancelled when the view model is cleared.
          // It does not block the thread that delivered the response.
          viewModel.viewModelScope.launch {
            GetMarketingMessageLaunch(it, callback, viewModel).invoke()
          }
        }
      }
      // GetMemberMessage
      else -> {
        (data as JSONObject).let {
          viewModel.viewModelScope.launch {
            GetMemberMessageLaunch(it, callback, viewModel).invoke()
          }
        }
      }
    }
  }

  /**
   * Only the message reaches the model. The JSON body and resultCode are not passed on.
   */
  override fun onApiError(data: JSONObject, message: String, resultCode: Int) {
    when (kind) {
      // GetMarketingMessage
      0 -> {
        (data as JSONObject).let {
          viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
              "GET_MARKETING_MESSAGE",
              false,
              message
            )
          )
        }
      }
      // GetMemberMessage
      else -> {
        (data as JSONObject).let {
          viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
              "GET_MEMBER_MESSAGE",
              false,
              message
            )
          )
        }
      }
    }
  }

  /**
   * HTTP failures are emitted in the same form and with the same tag as API errors. errorCode is
   * dropped, so observers cannot tell the two failure types apart.
   */
  override fun onHttpError(message: String, errorCode: Int) {
    when (kind) {
      // GetMarketingMessage
      0 -> {
        viewModel._ApiMessageModel.onNext(
          ApiMessageModel(
            "GET_MARKETING_MESSAGE",
            false,
            message
          )
        )
      }
      // GetMemberMessage
      else -> {
        viewModel._ApiMessageModel.onNext(
          ApiMessageModel(
            "GET_MEMBER_MESSAGE",
            false,
            message
          )
        )
      }
    }
  }
}
