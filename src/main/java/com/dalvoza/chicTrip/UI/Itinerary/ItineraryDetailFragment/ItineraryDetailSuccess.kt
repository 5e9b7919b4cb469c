/*
 * Processes a successful itinerary detail response, then tells the view model's observers that it
 * succeeded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun handleItineraryDetailSuccess(model: ItineraryDetailFragmentViewModel, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        getItineraryDetailApiSuccess(model, jsonData)
    }
    // Sent after withContext returns, so observers are notified only once the IO work has
    // finished.
    model._ApiMessageModel.onNext(
        ApiMessageModel("GET_ITINERARY_DETAIL", true, "")
    )
}
