/*
 * Handles a successful default-route edit for a day. Here the update time sits one level deeper,
 * at data.travelScheduleUpdateTime. The success message is published only after the IO block
 * finishes, back on the caller's dispatcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun putTravelScheduleDetailEditDayDefaultRoute(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        //更新行程的更新時間
        with(ItineraryDataServiceExtension) {
            // For example, given {"data": {"travelScheduleUpdateTime": 123}}, the stored update
            // time is 123.
            viewModel.itineraryDataService.updateUpdateTime(JsonObjectService.getLong(JsonObjectService.getJsonObject(data, "data"), "travelScheduleUpdateTime"))
        }
    }
    // withContext suspends until the update is done, so this emission always follows it.
    viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE, true, ""))
}
