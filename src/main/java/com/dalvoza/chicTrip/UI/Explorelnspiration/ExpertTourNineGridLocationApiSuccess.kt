/*
 * Reads the "data" object of the nine-grid location response, fills two location lists from its
 * nested arrays, and then signals GET_EXPERT_TOUR_NINE_GRID_LOCATION success. Each list is given a
 * new ArrayList rather than edited, so every response replaces the earlier contents in full.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onExpertTourNineGridLocationApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        // Both nested arrays are read from this inner object, not from the top-level response.
        JsonObjectService.getJsonObject(data, "data").also { resJsonObject ->

            JsonObjectService.getJsonArray(resJsonObject, "lastList").also { jsonArray ->
                lastLocationList.value =
                    ArrayList(ExpertTourLocationObject.parseLocationsFromJson(jsonArray))
            }
            // Both arrays come from the same "data" object but use different parsers: lastList
            // fills lastLocationList, nineGridList fills recommendList.
            JsonObjectService.getJsonArray(resJsonObject, "nineGridList").also { jsonArray ->
                recommendList.value =
                    ArrayList(ExpertTourLocationObject.parseLocations(jsonArray))
            }
        }
    }
    // This is emitted only after both lists have been assigned.
    _ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_NINE_GRID_LOCATION", true, ""))
}
