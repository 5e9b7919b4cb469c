/*
 * Saves the sort reply's update time into the view model's itinerary data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

// 更新最後更新時間
internal fun PutTravelScheduleDetailSortUpdateTimeCoroutine(
    jsonObject: JSONObject,
    viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel
) {
    // As in the add-one-day reply, data is the bare timestamp.
    val updateTime = JsonObjectService.getLong(jsonObject, "data")
    // with puts the extension object in scope so that updateUpdateTime resolves on the service.
    with(ItineraryDataServiceExtension) {
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
}
