/*
 * Handles the copy-to-list response by reading the data object on the IO dispatcher, without using
 * it, and then reports success for POST_COPY_POIS_TO_PLAYLIST.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun SendMessageViewModel.handlePostAddPoisByPlayListSuccess(jsonObj: JSONObject){
    withContext(Dispatchers.IO){
        JsonObjectService.getJsonObject(jsonObj, "data")
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.POST_COPY_POIS_TO_PLAYLIST,true,""))
}
