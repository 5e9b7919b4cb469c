/*
 * Applies the server's new update time for a schedule after one of its days is deleted. The time
 * goes to the in-memory itinerary list first and then through updateDBTravelScheduleUpdateTime.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.deleteTravelScheduleDayUpdate(
    json: JSONObject,
    request: DeleteTravelScheduleDayRequest
) {
    // apiName is set before the updates so the view model records which call this result came
    // from.
    apiName = ApiUrlData.DELETE_TRAVEL_SCHEDULE_DAY
    // The response's "data" field holds the update time as a long, and request.id is the schedule
    // key for both updates.
    val updateTime = JsonObjectService.getLong(json, "data")
    ItineraryListDataService.updateItineraryUpdateTimeById(request.id, updateTime)
    updateDBTravelScheduleUpdateTime(request.id, updateTime)
}
