/*
 * Handles a successful highlight response. On the IO dispatcher it turns the "data" array into
 * featured itineraries and publishes them as a fresh state flow, then tells the API status
 * listener the call succeeded.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExploreAreaDialogFragmentViewModel.handleHighlightSuccess(responseJson: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataArray = JsonObjectService.getJsonArray(responseJson, "data")
        // A new flow object is assigned here, rather than setting a new value on the existing one.
        itineraryFlow = MutableStateFlow(FeaturedItineraryObject.fromJsonArray(dataArray))
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_EXPERT_TOUR_HIGHLIGHT",
            true,
            ""
        )
    )
}
