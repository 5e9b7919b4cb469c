/*
 * Handles a successful search response. It records whether another page exists and replaces the
 * held entries with those parsed from the result list. The API status listener is told of success
 * only after this IO work has finished.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaDialogFragmentViewModel.Companion.parseItineraries

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExploreAreaDialogFragmentViewModel.handleSearchViewSuccess(responseJson: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataJson = JsonObjectService.getJsonObject(responseJson, "data")
        val nextPage = JsonObjectService.getInt(dataJson, "nextPage")
        hasMorePages = nextPage != 0              // 記錄是否還有下一頁
        val itinerariesArray =
            JsonObjectService.getJsonArray(dataJson, "expertTourDetailList")
        // The list is cleared before adding, so a new search replaces earlier results instead of
        // appending to them.
        favoriteIds.clear()
        favoriteIds.addAll(parseItineraries(hasMorePages,itinerariesArray))
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "SEARCH_VIEW_POST_EXPERT_TOUR_TOUR_GUIDE",
            true,
            ""
        )
    )
}
