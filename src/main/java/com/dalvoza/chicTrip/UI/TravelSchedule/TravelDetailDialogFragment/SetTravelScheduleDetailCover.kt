/*
 * Applies a successful cover change on the caller's thread. It keeps the request's media id, then
 * writes the timestamp returned as data to the itinerary list, the database and the loaded
 * schedule detail.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

fun TravelDetailFragmentViewModel.setTravelScheduleDetailCover(
    request: PutTravelScheduleDetailCoverRequest,
    response: JSONObject
) {
    this.mediaId = request.mediaId
    val travelScheduleUpdateTime = JsonObjectService.getLong(response, "data")
    ItineraryListDataService.updateItineraryUpdateTimeById(
        request.travelScheduleId,
        travelScheduleUpdateTime
    )
    this.updateDBTravelScheduleUpdateTime(
        request.travelScheduleId,
        travelScheduleUpdateTime
    )
    // Updating the in-memory detail as well keeps its updateTime equal to the two stored copies.
    this.scheduleDetail.updateTime = travelScheduleUpdateTime
}
