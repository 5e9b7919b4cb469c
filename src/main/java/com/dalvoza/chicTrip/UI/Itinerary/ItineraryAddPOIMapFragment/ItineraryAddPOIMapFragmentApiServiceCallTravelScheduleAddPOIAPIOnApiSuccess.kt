/*
 * Handles a successful add-place call: reads travelScheduleUpdateTime from the response's data
 * object, stores it in the itinerary data service, and then reports
 * POST_TRAVEL_SCHEDULE_DETAIL_ADD as succeeded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryAddPOIMapFragmentViewModel.onTravelScheduleAddPOIApiSuccess(result: JSONObject) = withContext(
    Dispatchers.IO) {
   val resultJsonObject = JsonObjectService.getJsonObject(result, "data")
   val updateTime = JsonObjectService.getLong(resultJsonObject, "travelScheduleUpdateTime")
   with(ItineraryDataServiceExtension) {
      // Reading mItineraryDataService.value creates the service on first use, built from whatever
      // itineraryId holds at that moment.
      mItineraryDataService.value.updateItineraryUpdateTime(updateTime)
   }
}.also {
   _ApiMessageModel.onNext(
       ApiMessageModel("POST_TRAVEL_SCHEDULE_DETAIL_ADD", true, ""))
}
