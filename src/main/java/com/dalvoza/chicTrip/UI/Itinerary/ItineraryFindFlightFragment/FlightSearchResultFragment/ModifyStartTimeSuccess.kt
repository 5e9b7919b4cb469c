package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The store finishes before withContext returns, so this success message always follows the stored
 * update time.
 */
internal suspend fun FlightSearchResultFragmentViewModel.handleModifyStartTimeSuccess(response: JSONObject) {
    // Store the new update time off the main thread, then notify observers
    withContext(Dispatchers.IO) {
        updateModifyStartTime(response)
    }

    _ApiMessageModel.onNext(
        ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", true, "")
    )
}
