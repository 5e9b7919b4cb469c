/*
 * Saves the schedule update time from the copy reply into the view model's itinerary data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

// 更新最後更新時間
internal fun PostTravelScheduleTsdCopyUpdateTimeCoroutine(
    jsonObject: JSONObject,
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel
) {
    // Unlike the add-one-day and sort replies, data here is an object, and the time sits in its
    // travelScheduleUpdateTime field.
    val updateTime = JsonObjectService.getLong(JsonObjectService.getJsonObject(jsonObject, "data"), "travelScheduleUpdateTime")
    with(ItineraryDataServiceExtension) {
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
}
