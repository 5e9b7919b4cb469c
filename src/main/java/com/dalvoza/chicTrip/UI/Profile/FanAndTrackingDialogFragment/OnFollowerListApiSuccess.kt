/*
 * Handles a successful follower-list response for the view model. On the IO dispatcher it stores
 * the next page number and appends the parsed followers to followList, then reports
 * GET_FOLLOWER_LIST success to mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import app.fan.FanAndTrackingObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun FanAndTrackingDialogFragmentViewModel.onFollowerListApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO){
        val dataObject:JSONObject = JsonObjectService.getJsonObject(data, "data")
        // 下一頁
        pageNumber = JsonObjectService.getInt(dataObject, "nextPage")
        // 追蹤者清單
        followList.addAll(
            FanAndTrackingObject.parseList(JsonObjectService.getJsonArray(dataObject, "followerList"), true)
        )
    }

    // Runs only after withContext returns, so the listener sees the updated pageNumber and
    // followList.
    mApiStatusListener.onApiStatus(ApiMessageModel(
        ApiUrlData.GET_FOLLOWER_LIST, true, "")
    )
}
