/*
 * Handles a successful add-POI response by pulling the schedule update time out of the nested data
 * object on the IO dispatcher, storing it on the itinerary, and then publishing the success
 * message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 加入 POI 至行程表 API 成功
 */
internal class CallTravelScheduleAddPOIApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject,
    private val itinerary: ItineraryDataService
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val jsonDataObject = JsonObjectService.getJsonObject(data, "data")
            val updateTime = JsonObjectService.getLong(jsonDataObject, "travelScheduleUpdateTime")
            with(ItineraryDataServiceExtension) { itinerary.updateUpdateTime(updateTime) }
        }
        // Sent only after withContext returns, so a listener reacting to this tag already sees the
        // new update time.
        model._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_DETAIL_ADD", true, ""))
    }
}
