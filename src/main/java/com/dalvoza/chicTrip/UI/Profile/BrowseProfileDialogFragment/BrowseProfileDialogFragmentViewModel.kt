package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.SystemSetting.ShareMemberLinkDataModel
import profile.ProfileInfoDataObject

class BrowseProfileDialogFragmentViewModel : BaseViewModel() {
    var listState = ProfileInfoDataObject()
    val shareLink = ShareMemberLinkDataModel()
    var memberId = ""
    var mediaType = MaterialType.PHOTO.type
    var items = ArrayList<Any>()
    var page = 1
    var hasMore = true
    var pageToken = ""


    /**
     * Restores first-page state. items gets a new list rather than being cleared, so any holder of
     * the old list keeps its contents.
     */
    fun resetPaging() {
        page = 1
        pageToken = ""
        hasMore = true
        items = arrayListOf()
    }
}
