/*
 * Parses the response's "data" object into POI info on the IO dispatcher and posts it, wrapped in
 * an Event, to infoLiveData. Only after that does it report GET_POI_DETAIL success to the status
 * listener.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun POIInfoViewModel.onPoiDetailApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val objData = JsonObjectService.getJsonObject(data, "data")
        // postValue is used rather than setValue because this line runs on an IO thread.
        infoLiveData.postValue(Event(POIInfoJsonParser.parsePoiInfo(objData)))
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_POI_DETAIL", true, ""))
}
