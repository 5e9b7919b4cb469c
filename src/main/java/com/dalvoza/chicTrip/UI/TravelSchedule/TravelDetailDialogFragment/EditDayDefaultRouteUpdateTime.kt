/*
 * Stores the server's new update time after a day default-route edit, first in the in-memory
 * itinerary list and then in the database, keyed by the request's schedule id.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditDayDefaultRouteRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun TravelDetailFragmentViewModel.editDayDefaultRouteUpdateTime(
    response: JSONObject,
    request: PutTravelScheduleDetailEditDayDefaultRouteRequest
) {
    apiName = "PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE"

    // Unlike detail sort, the time is nested, so in {"data":{"travelScheduleUpdateTime":42}} the
    // value 42 is read.
    val jsonData = JsonObjectService.getJsonObject(response,"data")
    val travelScheduleUpdateTime = JsonObjectService.getLong(jsonData,"travelScheduleUpdateTime")

    request.apply {
        ItineraryListDataService.updateItineraryUpdateTimeById(travelScheduleId,travelScheduleUpdateTime)
        updateDBTravelScheduleUpdateTime(travelScheduleId, travelScheduleUpdateTime)
    }
}
