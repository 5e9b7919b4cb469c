package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

/**
 * Holds one ShareMemberLinkDataModel; callers change its fields, since the reference cannot be
 * replaced.
 */
class SystemSettingDialogFragmentViewModel : BaseViewModel() {
    // 分享會員連結資料
    val shareMemberLinkData: ShareMemberLinkDataModel = ShareMemberLinkDataModel()
}
