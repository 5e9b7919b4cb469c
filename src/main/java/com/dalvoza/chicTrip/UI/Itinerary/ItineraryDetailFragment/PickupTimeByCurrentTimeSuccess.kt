/*
 * Copies pickupTime and returnTime from a successful current-time response into the view model,
 * then signals success tagged with this request's name.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun handlePickupTimeByCurrentTimeSuccess(model: ItineraryDetailFragmentViewModel, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataObj = JsonObjectService.getJsonObject(jsonData, "data")
        model.startDate = JsonObjectService.getString(dataObj, "pickupTime")
        model.endDate = JsonObjectService.getString(dataObj, "returnTime")
    }
    // Sent after withContext returns, so observers that read startDate or endDate see the new
    // values.
    model._ApiMessageModel.onNext(
        ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", true, "")
    )
}
