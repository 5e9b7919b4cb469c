package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * withContext returns only after the update time is stored, so observers get this message after
 * the store completes.
 */
internal suspend fun FlightSearchResultFragmentViewModel.handleAddItinerarySuccess(response: JSONObject) {
    // Store the new update time off the main thread, then notify observers
    withContext(Dispatchers.IO) {
        updateAddItineraryTime(response)
    }

    _ApiMessageModel.onNext(
        ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", true, "")
    )
}
