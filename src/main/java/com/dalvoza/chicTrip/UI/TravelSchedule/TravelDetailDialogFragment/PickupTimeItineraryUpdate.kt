package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

/**
 * Itinerary update hook of the pickup/return time flow: parses the API response and
 * copies pickupTime/returnTime onto the fragment [model].
 */
internal class PickupTimeItineraryUpdate(
    private val data: JSONObject,
    private val model: TravelDetailFragmentViewModel
) {

    /**
     * Unlike the current-time handler, this runs on the caller's dispatcher and reports no API
     * status.
     */
    suspend fun run() {
        val responseData = JsonObjectService.getJsonObject(data, "data")
        model.pickupTime = JsonObjectService.getString(responseData, "pickupTime")
        model.returnTime = JsonObjectService.getString(responseData, "returnTime")
    }
}
