/*
 * Handles a successful add-POI response. It records the API name, then copies the server's
 * schedule update time into both the in-memory itinerary service and the local database record for
 * the request's schedule.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

fun travelScheduleAddPoiApiSuccess(model: TravelDetailFragmentViewModel, data: JSONObject, request: PostTravelScheduleAddPOIRequest) {

    model.lastApiName = "POST_TRAVEL_SCHEDULE_DETAIL_ADD"

    // Reads data.travelScheduleUpdateTime. The same value feeds both stores below, so they hold
    // matching times.
    val travelScheduleUpdateTime =
        JsonObjectService.getLong(JsonObjectService.getJsonObject(data, "data"), "travelScheduleUpdateTime")

    with(ItineraryDataServiceExtension) {
        model.itineraryDataService.value.updateItineraryUpdateTime(travelScheduleUpdateTime)
    }
    model.updateDBTravelScheduleUpdateTime(request.travelScheduleId, travelScheduleUpdateTime)
}
