/*
 * Passes the response's nested "data" object, together with the currently selected page, to the
 * data service's merge extension. This function has no dispatcher switch and sends no
 * ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import org.json.JSONObject

// Merges the detail response into the itinerary data for the selected page.
suspend fun getItineraryDetailApiSuccess(viewModel: ItineraryDetailFragmentViewModel, data: JSONObject) {
    val detail = JsonObjectService.getJsonObject(data, "data")
    with(ItineraryDataServiceExtension) {
        viewModel.itineraryDataService.updateItineraryDataByDetailApiResponse(
            detail,
            viewModel.selectedPageSubject.value
        )
    }
}
