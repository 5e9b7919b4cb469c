/*
 * Stores the save response's "data" Long as the itinerary's update time; the first use of the lazy
 * itineraryDataService binds it to whichever itineraryId is set at that moment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

fun ItineraryTSDEditFragmentViewModel.updateTsdUpdateTime(data: JSONObject) {
    val updateTime = JsonObjectService.getLong(data, "data")
    with(ItineraryDataServiceExtension) {
        itineraryDataService.updateUpdateTime(updateTime)
    }
}
