/*
 * Saves the data object of a member center info response through the profile DAO on the IO
 * dispatcher, then reports success.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun MyProfileFragmentViewModel.onMemberCenterInfoApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonData = JsonObjectService.getJsonObject(response, "data")
        mMyProfileDao.handleMemberCenterInfoApiResponseJSONObject(jsonData)
    }
    // Runs only after withContext returns, so the status event follows the DAO update.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_MEMBER_CENTER_INFO", true, ""))
}
