/*
 * Takes the long under the response's "data" key as the new update time and records it through the
 * itinerary data service after a start-time change succeeds.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import org.json.JSONObject

internal fun FlightSearchResultFragmentViewModel.updateModifyStartTime(response: JSONObject) {
    val updateTime: Long = JsonObjectService.getLong(response, "data")
    with(ItineraryDataServiceExtension) {
        getItineraryDataService().updateUpdateTime(updateTime)
    }
}
