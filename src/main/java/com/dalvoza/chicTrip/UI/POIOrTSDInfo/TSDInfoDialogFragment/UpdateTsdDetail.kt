/*
 * Handles the TSD detail response the same way as the POI detail. It parses the data object with
 * POIInfoJsonParser on IO, posts the result to poiInfoLiveData, then signals GET_TSD_DETAIL
 * success.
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
 *  更新 TSD Detail 資料
 *
 *  @param data api接收Json
 */
suspend fun TSDInfoDialogFragmentViewModel.updateTsdDetail(data: JSONObject) {
    withContext(Dispatchers.IO) {
        POIInfoJsonParser.parsePoiInfo(JsonObjectService.getJsonObject(data, "data")).also { poiDetailInfoDataObject ->
            poiInfoLiveData.postValue(Event(poiDetailInfoDataObject))
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_TSD_DETAIL", true, ""))
}
