/*
 * Handles a successful stop-deletion response by reading the long under "data" and passing it to
 * updateUpdateTime on the IO dispatcher. It then emits a success message keyed
 * DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Stores the returned update time off the main thread, then reports success.
suspend fun deleteTravelScheduleTsdApiSuccess(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        val timestamp = JsonObjectService.getLong(data, "data")
        with(ItineraryDataServiceExtension) {
            viewModel.itineraryDataService.updateUpdateTime(timestamp)
        }
    }
    // The key here does not follow the function name, so observers must match this exact string.
    viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE", true, ""))
}
