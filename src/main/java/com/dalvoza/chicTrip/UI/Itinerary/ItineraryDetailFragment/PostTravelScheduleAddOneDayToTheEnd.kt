/*
 * Handles a successful add-one-day-to-the-end response. On the IO dispatcher, it stores the
 * server's returned update time on the view model's itinerary data. It then publishes a success
 * message tagged with this endpoint, so observers of _ApiMessageModel can react.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun postTravelScheduleAddOneDayToTheEnd(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        //更新行程的更新時間
        with(ItineraryDataServiceExtension) {
            // updateUpdateTime can only be called here because the with block brings
            // ItineraryDataServiceExtension into scope. The timestamp is the top-level Long under
            // "data".
            viewModel.itineraryDataService.updateUpdateTime(JsonObjectService.getLong(data, "data"))
        }
        // This is sent after the time update, with a true flag and empty text.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END, true, ""))
    }
}
