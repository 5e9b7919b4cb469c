/*
 * Reads the new itinerary update time from the response's "data" field into the view model, then
 * records it against the schedule in ItineraryListDataService.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

internal fun callPostItineraryAddiRentStationToTSDApiSuccessInner(
    model: RentCarMapFragmentViewModel,
    data: JSONObject,
    request: PostItineraryAddiRentStationToTSDRequest
) {
    model.itineraryUpdateTime = JsonObjectService.getLong(data, "data")

    // Passes the value just stored, so the view model and the shared itinerary data hold the same
    // time.
    ItineraryListDataService.updateItineraryUpdateTimeById(
        request.travelScheduleId,
        model.itineraryUpdateTime,
    )
}
