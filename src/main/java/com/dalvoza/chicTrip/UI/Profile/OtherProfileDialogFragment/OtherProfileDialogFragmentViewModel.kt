/*
 * Holds the dialog's state: the member id passed in, the relationship and profile data, the
 * accumulated material items, and the paging cursor of page, hasMore, keyword and needsReload.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.SystemSetting.ShareMemberLinkDataModel
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import profile.ProfileInfoDataObject

class OtherProfileDialogFragmentViewModel : BaseViewModel() {
    // 是否需要重新載入
    var needsReload = false
    // 接收從外面傳遞進來的 Member Id
    var memberId: String = ""
    // 雙方的關係資料
    val shareLinkData = ShareMemberLinkDataModel()
    // 載入的會員資料
    var adapter = ProfileInfoDataObject()
    // 會員資料列表
    val items = arrayListOf<MaterialObject>()
    // 目前頁數
    var page = 1
    // 是否有更多資料
    var hasMore = true
    // 取得搜尋關鍵字
    var keyword = ""

    /**
     * The extension's event handlers call this right before loadMaterialList, so hasMore is
     * reopened and needsReload is flagged for that load.
     */
    fun resetPagination() {
        page = 1
        keyword = ""
        hasMore = true
        needsReload = true
    }
}
