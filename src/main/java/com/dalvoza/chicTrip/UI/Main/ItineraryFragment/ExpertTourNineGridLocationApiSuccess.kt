/*
 * Handles a successful nine-grid location response: on the IO dispatcher it reads the "data"
 * object and pushes the locations parsed from "lastList" into highlightLocationsFlow and those
 * from "nineGridList" into nineGridLocationsFlow, then reports success.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryFragmentViewModel.handleExpertTourNineGridLocationSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val responseData = JsonObjectService.getJsonObject(response, "data")

        val highlightLocationsArray =
            JsonObjectService.getJsonArray(responseData, "lastList")
        // This array goes through parseLocationsFromJson, while the nine-grid array below uses
        // parseLocations.
        highlightLocationsFlow.emit(
            ExpertTourLocationObject.parseLocationsFromJson(highlightLocationsArray)
        )

        val nineGridLocationListArray =
            JsonObjectService.getJsonArray(responseData, "nineGridList")
        nineGridLocationsFlow.emit(
            ExpertTourLocationObject.parseLocations(nineGridLocationListArray)
        )
    }
    // Success is reported only after both emits have returned, and the highlight flow always
    // receives its value first.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_EXPERT_TOUR_NINE_GRID_LOCATION", true, ""))
}
