/*
 * Handles a successful POI detail response. On an IO thread, the "data" object is parsed with
 * PoiInfoDataParser and posted to the view model's detail data. Only after that block returns is
 * GET_POI_DETAIL reported to the status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.PoiInfoDataParser
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses the POI detail answer and posts it to the detail data, then reports GET_POI_DETAIL.
 */
suspend fun poiDetailOnApiSuccess(model: TravelDetailFragmentViewModel, response: JSONObject) {
    withContext(Dispatchers.IO) {
        val data =
            JsonObjectService.getJsonObject(
                response,
                "data"
            ).let(PoiInfoDataParser::parse)
        // postValue hands the value to the main thread later, so observers may get it after the
        // status below.
        model.detailLiveData.postValue(Event(data))
    }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_POI_DETAIL", true, ""))
}
