/*
 * Passes the data object of a copy response to the itinerary list service so local itinerary data
 * is updated.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONArray
import org.json.JSONObject

/**
 * 更新本機行程由於複製行程
 */
internal fun copyUpdateItinerary(responseJson: JSONObject) {
    val data = JsonObjectService.getJsonObject(responseJson, "data")
    // The empty array is created per call and not read here afterwards.
    val daysItineraryList = JSONArray()
    ItineraryListDataService.updateItineraryByJson(data, daysItineraryList)
}
