/*
 * Handles a successful flight search by parsing the response on the IO dispatcher and emitting the
 * success message only after parsing has finished and stateFlow holds the new itineraries.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun FlightSearchResultFragmentViewModel.handleFindFlightsSuccess(response: JSONObject) {
    // Parse off the main thread, then notify observers
    withContext(Dispatchers.IO) {
        parseFindFlightsResponse(response)
    }

    _ApiMessageModel.onNext(
        ApiMessageModel("GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION", true, "")
    )
}
