/*
 * Handles a successful expert tour highlight response by parsing its "data" array into
 * FeaturedItineraryObject items on the IO dispatcher and then reporting success to the view
 * model's status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryFragmentViewModel.handleExpertTourHighlightSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val responseData = JsonObjectService.getJsonArray(response, "data")
        // Clearing first means the list holds only this response's items and none left from an
        // earlier call.
        pendingLocations.clear()
        pendingLocations.addAll(FeaturedItineraryObject.parseList(responseData))
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_EXPERT_TOUR_HIGHLIGHT", true, ""))
}
