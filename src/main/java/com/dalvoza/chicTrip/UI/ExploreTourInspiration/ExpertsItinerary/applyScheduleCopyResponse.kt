/*
 * Hands the "data" object of a schedule-copy response to
 * ItineraryListDataService.updateItineraryByJson, passing a new empty JSONArray as the second
 * argument.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONArray
import org.json.JSONObject

internal fun ExpertsItineraryDialogFragmentViewModel.applyScheduleCopyResponse(data: JSONObject) {
    val itineraryJsonObj = JsonObjectService.getJsonObject(data, "data")

    ItineraryListDataService.updateItineraryByJson(itineraryJsonObj, JSONArray())
}
