/*
 * Stores the string under data from a successful share response in cursor. It then reports
 * POST_GET_SHARE_PLAY_LIST_DEEP_LINK success to mApiStatusListener, only after that assignment has
 * finished.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun CollectListOverviewDialogFragmentViewModel.callGetSharePlayListApiOnApiSuccess(data: JSONObject){
    withContext(Dispatchers.IO) {
        val cursorData = JsonObjectService.getString(data, "data")
        cursor = cursorData
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_GET_SHARE_PLAY_LIST_DEEP_LINK",true,""))
}
