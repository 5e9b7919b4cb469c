/*
 * Handles a successful fetch of own and collaborative itineraries: on the IO dispatcher, the
 * response's data array is passed to the shared list store, and then GET_MY_AND_COLLABORATION is
 * emitted.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun MyItineraryFragmentViewModel.getMyAndCollaborationOnApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonArray = JsonObjectService.getJsonArray(response, "data")
        // Unlike the copy handler, which updates from a single object, this sets the list from a
        // whole array.
        ItineraryListDataService.setItineraryList(jsonArray, JSONArray())
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", true, ""))
}
