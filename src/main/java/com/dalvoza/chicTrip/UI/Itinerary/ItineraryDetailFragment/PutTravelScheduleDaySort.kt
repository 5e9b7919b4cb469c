/*
 * Applies a successful day-reorder response. The Long under "data" becomes the itinerary's new
 * update time. A success message for PUT_TRAVEL_SCHEDULE_DAY_SORT then goes out on
 * _ApiMessageModel, and both steps run on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun putTravelScheduleDaySort(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        //更新行程的更新時間
        with(ItineraryDataServiceExtension) {
            viewModel.itineraryDataService.updateUpdateTime(JsonObjectService.getLong(data, "data"))
        }
        // This runs inside withContext, so subscribers are notified from an IO thread, and only
        // after updateUpdateTime has returned.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DAY_SORT, true, ""))
    }
}
