/*
 * Reads the long under the response's "data" key as the new update time and passes it to the
 * itinerary data service's updateUpdateTime; the add-itinerary success handler calls this on the
 * IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import org.json.JSONObject

internal fun FlightSearchResultFragmentViewModel.updateAddItineraryTime(response: JSONObject) {
    val updateTime: Long = JsonObjectService.getLong(response, "data")
    with(ItineraryDataServiceExtension) {
        getItineraryDataService().updateUpdateTime(updateTime)
    }
}
