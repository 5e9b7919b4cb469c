/*
 * Handles a successful tracking-list response the same way as the follower list. On the IO
 * dispatcher it stores the next page and appends the parsed entries to followList, then reports
 * GET_TRACKER_LIST success to mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import app.fan.FanAndTrackingObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun FanAndTrackingDialogFragmentViewModel.onTrackerListApiSuccess(data: JSONObject) {
    // addAll appends to whatever followList already holds. parseList is given false here and true
    // in the follower handler.
    withContext(Dispatchers.IO){
        val dataObject:JSONObject = JsonObjectService.getJsonObject(data, "data")
        // 下一頁
        pageNumber = JsonObjectService.getInt(dataObject, "nextPage")
        // 追蹤清單
        followList.addAll(
            FanAndTrackingObject.parseList(JsonObjectService.getJsonArray(dataObject, "trackingList"), false)
        )
    }

    mApiStatusListener.onApiStatus(ApiMessageModel(
        ApiUrlData.GET_TRACKER_LIST, true, "")
    )
}
