/*
 * Handles a successful member-center-info response. On the IO dispatcher it parses the data object
 * into a new ProfileInfoDataObject and replaces userInfo with it, then reports
 * GET_MEMBER_CENTER_INFO success to mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import profile.ProfileInfoDataObject

suspend fun FanAndTrackingDialogFragmentViewModel.onMemberCenterInfoApiSuccess(data: JSONObject, memberId:String) {
    withContext(Dispatchers.IO){
        val dataObject:JSONObject = JsonObjectService.getJsonObject(data, "data")
        val info:ProfileInfoDataObject = ProfileInfoDataObject()
        info.fromJson(dataObject)

        // The whole object is swapped, not merged into the previous userInfo.
        userInfo = info

        // Viewing one's own member id counts as following
        if (memberId == this@onMemberCenterInfoApiSuccess.dataModel.id){
            // This runs after fromJson, so it overrides the parsed value; for other member ids the
            // parsed isFollower stays.
            userInfo.isFollower = true
        }
    }

    mApiStatusListener.onApiStatus(ApiMessageModel(
        ApiUrlData.GET_MEMBER_CENTER_INFO, true, "")
    )
}
