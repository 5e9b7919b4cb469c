/*
 * Handles a successful travel-schedule dashboard response. It builds an ItineraryStore from the
 * "data" object on the IO dispatcher, publishes it as the selected item and then emits
 * GET_TRAVEL_SCHEDULE_DASHBOARD.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryStore
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun HomeFragmentViewModel.travelScheduleDashBoardApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(data, "data").let { raw ->
            val itinerary = ItineraryStore().apply { applyJson(raw) }
            // A new store is built for each response, so selectedItem is replaced rather than
            // merged with earlier data.
            selectedItem.value = itinerary
        }
    }
    // This fires only after selectedItem has been assigned.
    _ApiMessageModel.onNext(ApiMessageModel("GET_TRAVEL_SCHEDULE_DASHBOARD", true, ""))
}
