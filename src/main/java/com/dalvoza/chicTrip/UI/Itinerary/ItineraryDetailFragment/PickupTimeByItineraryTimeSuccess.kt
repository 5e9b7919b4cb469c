/*
 * Copies pickupTime and returnTime from the data object of a successful itinerary-time response
 * into startDate and endDate, then signals success under its own message key.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun handlePickupTimeByItineraryTimeSuccess(model: ItineraryDetailFragmentViewModel, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataObj = JsonObjectService.getJsonObject(jsonData, "data")
        model.startDate = JsonObjectService.getString(dataObj, "pickupTime")
        model.endDate = JsonObjectService.getString(dataObj, "returnTime")
    }
    // Emitted only once the IO block returns, so both dates are already set.
    model._ApiMessageModel.onNext(
        ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME", true, "")
    )
}
