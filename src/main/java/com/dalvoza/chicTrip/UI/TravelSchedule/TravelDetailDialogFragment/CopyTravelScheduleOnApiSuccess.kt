/*
 * Handles a successful schedule copy response on the IO dispatcher. It records the API name, reads
 * data.travelScheduleUpdateTime, and writes that timestamp to both the in-memory itinerary list
 * and the database entry for the request's schedule id.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleDetailCopyRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.copyTravelScheduleOnApiSuccess(
    response: JSONObject,
    request: PostTravelScheduleDetailCopyRequest
) {
    withContext(Dispatchers.IO) {
        // Set first, before the response is parsed.
        this@copyTravelScheduleOnApiSuccess.lastApiName =
            "POST_TRAVEL_SCHEDULE_DETAIL_COPY"
        // The timestamp sits in a nested object here, unlike the cover update, where data itself
        // is the timestamp.
        val data = JsonObjectService.getJsonObject(response, "data")
        val travelScheduleUpdateTime = JsonObjectService.getLong(data, "travelScheduleUpdateTime")
        // Both stores get the same timestamp under the same schedule id, which keeps the list and
        // the database in step.
        ItineraryListDataService.updateItineraryUpdateTimeById(
            request.travelScheduleId,
            travelScheduleUpdateTime
        )
        this@copyTravelScheduleOnApiSuccess.updateDBTravelScheduleUpdateTime(
            request.travelScheduleId,
            travelScheduleUpdateTime
        )
    }
}
