package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Holds one ShareMemberLinkDataModel; callers change its fields, since the reference cannot be
 * replaced. The settings screen loads it when it opens (getShareMemberLink).
 */
class SystemSettingDialogFragmentViewModel : BaseViewModel() {
    // 分享會員連結資料
    val shareMemberLinkData: ShareMemberLinkDataModel = ShareMemberLinkDataModel()

    /** 取得分享會員連結: the signed-in member's share text, link and rating flag (SystemSettingApiCallback kind 2). */
    fun getShareMemberLink() {
        val call = AppClientManager.create(ApiRepositories::class.java).getMemberLinkAPI(getMyProFileData().id)
        ApiService().httpResponseData(call, SystemSettingApiCallback(this, 2))
    }
}
