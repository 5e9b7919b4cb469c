/*
 * Reads the new schedule update time from the add-one-day reply and writes it into the view
 * model's itinerary data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

// 更新最後更新時間
internal fun PostTravelScheduleAddOneDayUpdateTimeCoroutine(
    jsonObject: JSONObject,
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel
) {
    // Here the reply's data field holds the timestamp itself, as a long.
    val updateTime = JsonObjectService.getLong(jsonObject, "data")
    with(ItineraryDataServiceExtension) {
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
}
