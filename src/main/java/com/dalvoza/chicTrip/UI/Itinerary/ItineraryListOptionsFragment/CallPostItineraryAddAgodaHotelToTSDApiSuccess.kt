/*
 * Handles a successful add-hotel response: on the IO dispatcher it reads the data object, stores
 * its addCount on the view model and its schedule update time on the itinerary, then publishes the
 * success message.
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
 * 加入飯店至行程表 API 成功
 */
internal class CallPostItineraryAddAgodaHotelToTSDApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject,
    private val itinerary: ItineraryDataService
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val jsonDataObject = JsonObjectService.getJsonObject(data, "data")
            // selectedPosition is filled from the addCount field, not from a row index, so code
            // reading selectedPosition after this message gets that count.
            model.selectedPosition = JsonObjectService.getInt(jsonDataObject, "addCount")
            val updatedTime = JsonObjectService.getLong(jsonDataObject, "travelScheduleUpdateTime")
            with(ItineraryDataServiceExtension) { itinerary.updateUpdateTime(updatedTime) }
        }
        model._ApiMessageModel.onNext(ApiMessageModel("POST_ITINERARY_ADD_AGODA_HOTEL", true, ""))
    }
}
