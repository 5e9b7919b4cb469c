/*
 * Rebuilds the viewed member's profile from the member-center response, then reports success for
 * that request. A new ProfileInfoDataObject replaces adapter instead of updating the old one, so
 * values from an earlier load are not kept unless the new data sets them again.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profile.ProfileInfoDataObject

suspend fun OtherProfileDialogFragmentViewModel.onMemberCenterInfoApiSuccess(data: JSONObject, memberId: String) {
    withContext(Dispatchers.IO) {
        val mData = JsonObjectService.getJsonObject(
            data, "data"
        )
        // Fresh instance per load; fromJson fills it from the inner data object.
        adapter = ProfileInfoDataObject()
        adapter.fromJson(mData)
        // Forced true when the given memberId is the signed-in member's own; otherwise the
        // parsed value stands.
        adapter.isFollower = (memberId == getMemberId()) || (adapter.isFollower)
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_MEMBER_CENTER_INFO, true, ""
        )
    )
}
