/*
 * Parses the response's data object into POI detail with POIInfoJsonParser on the IO dispatcher.
 * The result is posted to poiInfoLiveData wrapped in an Event, and then GET_POI_DETAIL success is
 * signalled.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoJsonParser
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *  更新 POI Detail 資料
 *
 *  @param data api接收Json
 */
suspend fun TSDInfoDialogFragmentViewModel.updatePoiDetail(data: JSONObject) {
    withContext(Dispatchers.IO) {
        POIInfoJsonParser.parsePoiInfo(JsonObjectService.getJsonObject(data, "data")).also { poiDetailInfoDataObject ->
            poiInfoLiveData.postValue(Event(poiDetailInfoDataObject))
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_POI_DETAIL", true, ""))
}
