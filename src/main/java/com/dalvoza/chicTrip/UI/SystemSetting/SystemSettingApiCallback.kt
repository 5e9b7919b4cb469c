package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject

/**
 * Hands the settings' API results to the view model's status listener. kind 0: delete account
 * (DELETE_MEMBER); kind 2: the member's share link (GET_SHARE_GET_MEMBER_LINK), whose content, link
 * and rating flag go into shareMemberLinkData first; other kinds: log out (POST_LOGOUT_THIRD_PARTY),
 * as MultiCallbackAdapter kind 3 did.
 */
class SystemSettingApiCallback(private val viewModel: SystemSettingDialogFragmentViewModel, private val kind: Int) : OnApiListener<JSONObject> {
    private val apiType get() = when (kind) { 0 -> "DELETE_MEMBER"; 2 -> "GET_SHARE_GET_MEMBER_LINK"; else -> "POST_LOGOUT_THIRD_PARTY" }

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        if (kind == 2) JsonObjectService.getJsonObject(data, "data").let { link ->
            viewModel.shareMemberLinkData.memberContext = JsonObjectService.getString(link, "content")
            viewModel.shareMemberLinkData.qrLink = JsonObjectService.getString(link, "link")
            viewModel.shareMemberLinkData.isShowMemberRating = JsonObjectService.getBool(link, "isShowMemberRating")
        }
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, true, ""))
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode, "$data"))
    }

    override fun onHttpError(message: String, type: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, type))
    }
}
