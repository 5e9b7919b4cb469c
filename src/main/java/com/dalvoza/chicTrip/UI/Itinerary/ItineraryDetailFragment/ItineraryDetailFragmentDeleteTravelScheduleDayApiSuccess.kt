/*
 * Handles a successful day-deletion response by reading the long under "data" and passing it to
 * updateUpdateTime on the IO dispatcher. Only after that block returns does it emit a
 * DELETE_TRAVEL_SCHEDULE_DAY success message to the view model's message subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Stores the returned update time off the main thread, then reports success.
suspend fun deleteTravelScheduleDayApiSuccess(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    withContext(Dispatchers.IO) {
        val timestamp = JsonObjectService.getLong(data, "data")
        with(ItineraryDataServiceExtension) {
            viewModel.itineraryDataService.updateUpdateTime(timestamp)
        }
    }
    // The emission waits until withContext resumes, so listeners are told only after
    // updateUpdateTime has returned.
    viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DAY", true, ""))
}
