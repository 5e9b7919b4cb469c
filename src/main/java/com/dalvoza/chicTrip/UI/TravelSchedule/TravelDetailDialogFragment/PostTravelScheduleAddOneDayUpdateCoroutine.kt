/*
 * Records the update time the server returns after a day is added to the end of a schedule. It
 * reads that time from the response, then writes it under the request's schedule id to the
 * itinerary list service and to the view model.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

/**
 * Stores the update time returned by the server for the extended travel schedule.
 */
internal class PostTravelScheduleAddOneDayUpdateCoroutine(private val model: TravelDetailFragmentViewModel, private val data: JSONObject, private val request: PostTravelScheduleAddOneDayToTheEndRequest) {
  suspend fun invokeSuspend() {
    model.apiName = "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END"
    // The update time is read as a long from the response's "data" field.
    val updateTime = JsonObjectService.getLong(data, "data")
    ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, updateTime)
    // Both stores get the same time for the same id, so they stay in step.
    model.updateDBTravelScheduleUpdateTime(request.travelScheduleId, updateTime)

  }
}
