/*
 * Passes the data object of an update member center info response to the profile DAO on the IO
 * dispatcher, then reports GET_UPDATE_MEMBER_CENTER_INFO success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onUpdateMemberCenterInfoApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonData = JsonObjectService.getJsonObject(response, "data")
        // Uses the DAO's update handler, not the one used for the plain info response.
        mMyProfileDao.handleUpdateMemberCenterInfoApiResponseJSONObject(jsonData)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_UPDATE_MEMBER_CENTER_INFO", true, ""))
}
