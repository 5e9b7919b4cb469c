/*
 * Records a successful add of a POI to the itinerary. On the IO dispatcher it stores the
 * travelScheduleUpdateTime read from the response's data object, then publishes a success message
 * tagged POST_TRAVEL_SCHEDULE_DETAIL_ADD.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *  POI 新增至行程
 *
 *  @param data api接收Json
 */
suspend fun TSDInfoDialogFragmentViewModel.addPoiToTravelSchedule(data: JSONObject) {
    withContext(Dispatchers.IO) {
        with(ItineraryDataServiceExtension) {
            itineraryDataService.updateItineraryUpdateTime(JsonObjectService.getLong(JsonObjectService.getJsonObject(data, "data"), "travelScheduleUpdateTime"))
        }
        // The message is emitted inside the IO block, so subscribers receive it only after the
        // update time has been stored.
        _ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_DETAIL_ADD", true, ""))
    }
}
