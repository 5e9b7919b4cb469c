/*
 * Parses the "data" array of an exclusive-itinerary response into ExclusiveItineraryObject items,
 * publishes them as a new list on filterList, and then signals GET_EXPERT_TOUR_EXCLUSIVE success.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ExploreInspirationFragmentViewModel.onExpertTourExclusiveApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonArray(data, "data").also { jsonArray ->
            filterList.value = ArrayList(ExclusiveItineraryObject.fromJsonArray(jsonArray))
        }
    }
    // This is sent only after withContext returns, so listeners already see the replaced
    // filterList.
    _ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_EXCLUSIVE", true, ""))
}
