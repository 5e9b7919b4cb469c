/*
 * Stores the share details from the member-link response: reads content, link and the
 * rating-visibility flag from its data object into shareLinkData, then signals success for that
 * endpoint. The listener runs only after the IO block has returned, so a listener reading
 * shareLinkData sees all three fields already set.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun OtherProfileDialogFragmentViewModel.onGetMemberLinkApiSuccess(data: JSONObject): Unit {
    withContext(Dispatchers.IO) {
        val mData = JsonObjectService.getJsonObject(
            data, "data"
        )

        val content = JsonObjectService.getString(
            mData, "content"
        )

        val link = JsonObjectService.getString(
            mData, "link"
        )

        val isShowMemberRating = JsonObjectService.getBool(
            mData, "isShowMemberRating"
        )

        // content feeds memberContext and link feeds qrLink.
        shareLinkData.memberContext = content
        shareLinkData.qrLink = link
        shareLinkData.isShowMemberRating = isShowMemberRating
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_SHARE_GET_MEMBER_LINK, true, ""
        )
    )
}
