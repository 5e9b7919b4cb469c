/*
 * Parses the share-link response on the IO dispatcher: data.mode goes into shareMode, and either a
 * single poiDetailDto or each entry of a playlist's poiDetailDtos is passed to addPoiFromJson. The
 * handler then reports success for GET_BY_GOOGLE_MAP_SHARE_LINK after leaving the IO block.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun SendMessageViewModel.handleGetByGoogleMapShareLinkSuccess(jsonObj: JSONObject){
    withContext(Dispatchers.IO){
        val data = JsonObjectService.getJsonObject(jsonObj, "data")
        shareMode = JsonObjectService.getString(data, "mode")

        // A mode that matches neither type leaves pois and playlistName untouched, yet success is
        // still reported below.
        when (shareMode) {
            SendMessageEnum.POI.type -> {
                val poiDetailDto = JsonObjectService.getJsonObjectForNull(data, "poiDetailDto")
                poiDetailDto?.let {
                    addPoiFromJson(
                        poiDetailDto
                    )
                }
            }

            SendMessageEnum.PLAY_LIST.type -> {
                val playListDto = JsonObjectService.getJsonObjectForNull(data, "playlistDto")
                playListDto?.let { playlist ->
                    playlistName = JsonObjectService.getString(playlist, "name")
                    val poiDetailDtos: JSONArray =
                        JsonObjectService.getJsonArray(playlist, "poiDetailDtos")
                    // A bad entry sends its own failure status through addPoiFromJson's catch, but
                    // the loop keeps going, so both a failure and a success can be reported.
                    for (i in 0 until poiDetailDtos.length()) {
                        addPoiFromJson(poiDetailDtos.getJSONObject(i))
                    }
                }
            }
        }
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK, true, ""))
}
