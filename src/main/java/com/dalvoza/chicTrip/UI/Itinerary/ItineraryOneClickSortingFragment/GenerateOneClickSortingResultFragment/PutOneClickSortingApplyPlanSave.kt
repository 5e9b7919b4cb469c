/*
 * The apply-plan response's "data" field is read as a long update time and passed to the itinerary
 * data service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import org.json.JSONObject

fun savePutOneClickSortingApplyPlan(
    data: JSONObject?,
    viewModel: GenerateOneClickSortingResultFragmentViewModel
) {
    // 取得更新時間
    val updateTime = JsonObjectService.getLong(data ?: JSONObject(), "data")
    // 更新更新時間
    with(ItineraryDataServiceExtension) {
        // This uses the service created lazily from sortingModel.travelScheduleId.
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
}
