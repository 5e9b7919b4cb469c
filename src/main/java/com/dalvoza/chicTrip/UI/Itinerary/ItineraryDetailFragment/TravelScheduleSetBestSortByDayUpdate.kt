/*
 * Takes data.travelScheduleUpdateTime from the best-sort response and saves it with
 * itineraryDataService.updateUpdateTime.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateUpdateTime

import org.json.JSONObject

/**
 * putTravelScheduleSetBestSortByDaySuccess calls this on the IO dispatcher.
 */
suspend fun ItineraryDetailFragmentViewModel.travelScheduleSetBestSortByDayUpdate(response: JSONObject) {
    /** 更新時間 */
    JsonObjectService.getJsonObject(response, "data").apply {
        // Inside each apply, this is the value read just before it: first the data object, then
        // the long.
        JsonObjectService.getLong(
            this,
            "travelScheduleUpdateTime"
        ).apply {
            itineraryDataService.updateUpdateTime(this)
        }
    }
}
