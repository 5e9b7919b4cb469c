/*
 * Handles a successful detail-reorder response by storing the Long under "data" as the itinerary's
 * update time, on the IO dispatcher. Nothing is published on _ApiMessageModel here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun putTravelScheduleDetailSort(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        //更新行程的更新時間
        with(ItineraryDataServiceExtension) {
            // This call is reachable only through the ItineraryDataServiceExtension scope opened
            // by with.
            viewModel.itineraryDataService.updateUpdateTime(JsonObjectService.getLong(data, "data"))
        }
    }
}
