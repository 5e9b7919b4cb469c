/*
 * Handles a successful add-station response: the top-level data field is read as a long update
 * time and stored on the itinerary on the IO dispatcher, after which the success message is
 * published.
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
 * 加入站點至行程表 API 成功
 */
internal class CallPostItineraryAddiRentStationToTSDApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject,
    private val itinerary: ItineraryDataService
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // Here the update time is the data value itself, unlike the hotel and POI handlers,
            // which read it from a nested travelScheduleUpdateTime field.
            val updatedTime = JsonObjectService.getLong(data, "data")
            with(ItineraryDataServiceExtension) { itinerary.updateUpdateTime(updatedTime) }
        }
        model._ApiMessageModel.onNext(ApiMessageModel("POST_ITINERARY_ADD_IRENT_STATION_TO_TSD", true, ""))
    }
}
