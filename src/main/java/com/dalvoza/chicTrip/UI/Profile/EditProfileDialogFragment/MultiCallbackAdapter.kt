/*
 * Routes API and date-picker callbacks to one of three view models or a profile view, chosen by
 * the integer kind fixed at construction. Each API callback switches on kind: 0 reports
 * social-media update results to the edit-profile view model, 3 reports third-party logout to the
 * system-setting listener, and any other value handles the travel-preference fetch. The target is
 * cast on each call, so it must match the kind or a ClassCastException is thrown. Results go out
 * as ApiMessageModel objects carrying an API tag, a success flag, a message and sometimes a code
 * and body.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import app.birthday.ColorChangeListener
import org.json.JSONObject

/**
 * Shared callback implementation: [kind] selects which behaviour the callbacks use,
 * [target] holds the object they act on.
 * This is app code that R8 merged with library callbacks (Play Core logging, SignalR transport,
 * JWT key resolution, ML Kit translation, Glide/coil loaders …); those stay with their libraries.
 */
class MultiCallbackAdapter(var target: Any?, val kind: Int) : OnApiListener<JSONObject>, ColorChangeListener {

    /**
     * Handles a failure the server reported in its response; kind 0 also passes the response JSON
     * as a string so the view model can inspect the body.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (kind) {
            0 -> {
                val json = data as JSONObject
                val body = json.toString()
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", false, message, code, body)
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", false, message, code))
            }
            else -> {
                val listener = (target as InterestedChoiceViewModel).mApiStatusListener
                // The travel-preference path drops the message and code, sending only the failure
                // flag with an empty message.
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", false, ""))
            }
        }
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (kind) {
            0 -> {
                // Success carries only the tag and flag; the response data is not forwarded for
                // this kind.
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", true, "")
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", true, ""))
            }
            else -> {
                val json = data as JSONObject
                // Pulls the nested "data" object out of the response and builds the preference
                // model from it.
                val jsonObject = JsonObjectService.getJsonObject(json, "data")
                val list = MemberTravelPreferDataModel()
                    .setJsonToModel(jsonObject)
                val viewModel = target as InterestedChoiceViewModel
                // Items are stored before the listener fires, so a listener that reads items on
                // success sees the new list.
                viewModel.items = list
                val listener = viewModel.mApiStatusListener
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", true, ""))
            }
        }
    }

    /**
     * Handles a transport-level failure with no response body; routing matches onApiError, but
     * kind 0 has no body to attach.
     */
    override fun onHttpError(message: String, code: Int) {
        when (kind) {
            0 -> {
                val model = ApiMessageModel("PUT_MEMBER_CENTER_UPDATE_SOCIAL_MEDIA", false, message, code)
                (target as EditProfileDialogFragmentViewModel).emitApiMessage(model)
            }
            3 -> {
                val listener = (target as SystemSettingDialogFragmentViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("POST_LOGOUT_THIRD_PARTY", false, message, code))
            }
            else -> {
                // As in onApiError, the travel-preference failure reports no message or code.
                val listener = (target as InterestedChoiceViewModel).mApiStatusListener
                listener.onApiStatus(ApiMessageModel("GET_MEMBER_TRAVEL_PREFER", false, ""))
            }
        }
    }

    /**
     * Kind 1: the birthday picker hands the chosen date to the profile view.
     */
    override fun onValuesChanged(first: Int, second: Int, third: Int) {
        (target as EditProfileInfoView).onBirthdaySelected(first, second, third)
    }
}
