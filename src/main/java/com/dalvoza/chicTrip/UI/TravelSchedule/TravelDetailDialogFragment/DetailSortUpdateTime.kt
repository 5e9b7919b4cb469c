/*
 * Records the server's new update time after a detail-sort request, writing it first to the
 * in-memory itinerary list and then to the database under the request's schedule id.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun TravelDetailFragmentViewModel.detailSortUpdateTime(
    response: JSONObject,
    request: PutTravelScheduleDetailSortRequest
) {
    apiName = "PUT_TRAVEL_SCHEDULE_DETAIL_SORT"

    // Here data is the bare number, so in {"data": 42} the value 42 is the update time that gets
    // stored.
    val travelScheduleUpdateTime = JsonObjectService.getLong(response,"data")
    request.apply {
        ItineraryListDataService.updateItineraryUpdateTimeById(travelScheduleId,travelScheduleUpdateTime)
        updateDBTravelScheduleUpdateTime(travelScheduleId, travelScheduleUpdateTime)
    }
}
