/*
 * Holds the state of a browsed member's profile, such as its info, share texts, member id, media
 * type and paged material list, and starts the member QR-code and member-centre requests, each
 * answered by a BrowseProfileApiListener that has this view model as owner.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.SystemSetting.ShareMemberLinkDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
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
     * Puts paging back to its start: page 1, no token, more assumed. items gets a new list rather
     * than being cleared, so anyone still holding the old list keeps its contents.
     */
    fun resetPaging() {
        page = 1
        pageToken = ""
        hasMore = true
        items = arrayListOf()
    }

    /** The member's share QR code (GET_SHARE_GET_MEMBER_QRCODE; the listener's default kind). */
    fun getMemberQrcodeAPI(memberId: String) {
        val call = AppClientManager.create(ApiRepositories::class.java).getMemberQrcodeAPI(memberId)
        // Kind 6 matches no numbered branch in the listener and so falls to its QR-code default.
        ApiService().httpResponseData(call, BrowseProfileApiListener(this, 6))
    }

    /** The member-centre info of the profile shown (GET_MEMBER_CENTER_INFO, listener kind 3). */
    fun getMemberInfoAPI(memberId: String) {
        // Sends the local count of travel books from Realm along with the member id.
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getMemberCenterInfoAPI(memberId, TravelBookDao(mRealm).getTravelBookCount())
        ApiService().httpResponseData(call, BrowseProfileApiListener(this, 3))
    }
}
