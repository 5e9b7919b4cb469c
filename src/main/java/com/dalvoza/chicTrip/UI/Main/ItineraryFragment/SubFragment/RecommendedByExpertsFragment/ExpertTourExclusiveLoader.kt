/*
 * Reads the "data" array of an exclusive-tour response on the IO dispatcher, stores it on the view
 * model as a flow, and then reports success to the view model's status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loadExpertTourExclusive(response: JSONObject, model: RecommendedByExpertsFragmentViewModel) {
    withContext(Dispatchers.IO) {
        val dataArray = JsonObjectService.getJsonArray(response, "data")
        // The flow builder is cold, so fromJsonArray runs each time the flow is collected, not
        // here.
        model.exclusiveItinerariesData = flow<List<ExclusiveItineraryObject>> { emit(ExclusiveItineraryObject.fromJsonArray(dataArray)) }
    }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_EXPERT_TOUR_EXCLUSIVE", true, ""))
}
