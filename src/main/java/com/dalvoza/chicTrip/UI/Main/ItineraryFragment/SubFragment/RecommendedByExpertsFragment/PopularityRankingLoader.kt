/*
 * Handles one page of a popularity-ranking response. On the IO dispatcher it records whether
 * another page exists, appends that page's itineraries to the view model's running list, and
 * pushes the list into its state flow. After that it reports success to the status listener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loadPopularityRanking(response: JSONObject, model: RecommendedByExpertsFragmentViewModel) {
    withContext(Dispatchers.IO) {
        val result = JsonObjectService.getJsonObject(response, "data")
        val nextPageInt = JsonObjectService.getInt(result, "nextPage")
        // Any nextPage other than 0 means more pages exist: 3 gives true and 0 gives false.
        model.hasNextPage = !nextPageInt.equals(0)
        val itineraries = JsonObjectService.getJsonArray(result, "expertTourDetailList")
        model.popularItineraries.addAll(ExploreTourItineraryObject.parseList(itineraries))
        model.popularItinerariesFlow.emit(model.popularItineraries)
    }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_POPULARITY_RANKING", true, ""))
}
