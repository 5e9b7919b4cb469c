/*
 * Parses location search results that carry full names and flags the ones whose locationKey is
 * already in selectedLocations. It then publishes the results on overviewList and signals
 * GET_EXPERT_TOUR_SEARCH_LOCATION success.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onExpertTourSearchLocationApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(data, "data").also { jsonArray ->

            val locations = ExpertTourLocationObject.parseLocationsWithFullName(jsonArray)
            // Keys are gathered once and every result is set by contains, so a missing key clears
            // isSelect. For example, selected keys A and C with results A and B mark A true and B
            // false.
            val selectedKeys = selectedLocations.map { it.locationKey }

            // mark the search results that are already selected
            locations.forEach { location ->
                location.isSelect = selectedKeys.contains(location.locationKey)
            }

            overviewList.value = ArrayList(locations)
        }
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_SEARCH_LOCATION", true, ""))
}
