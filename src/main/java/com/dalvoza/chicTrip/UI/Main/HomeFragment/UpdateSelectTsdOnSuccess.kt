/*
 * Turns a successful update-select response into a new ItineraryStore built from its "data"
 * object, publishes it through selectedItem, then emits a success message for
 * PUT_UPDATE_SELECT_TSD.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import app.itinerary.state.ItineraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun HomeFragmentViewModel.updateSelectTsdOnSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val d = JsonObjectService.getJsonObject(data, "data")
        val store = ItineraryStore().apply { applyJson(d) }
        selectedItem.value = store
    }

    // This runs after withContext returns, so subscribers get the success message only once
    // selectedItem already holds the new store.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_UPDATE_SELECT_TSD, true, ""))
}
