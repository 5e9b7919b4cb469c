/*
 * Handles a successful expert tour location search by converting the "data" array with
 * fetchExpertTourLocationObjectData on the IO dispatcher, storing the result, and then reporting
 * success to the status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryFragmentViewModel.handleExpertTourSearchLocationSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val responseData = JsonObjectService.getJsonArray(response, "data")
        // Assigning replaces the whole field, so results from an earlier search are dropped.
        mExpertTourSearchLocationObjectsData = fetchExpertTourLocationObjectData(responseData)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_EXPERT_TOUR_SEARCH_LOCATION", true, ""))
}
