/*
 * Handles a successful tour-guide list response. It records whether more pages remain, appends the
 * parsed itineraries to selectedIds and emits the non-null ones to itemsFlow. After that it
 * reports success to the API status listener.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaDialogFragmentViewModel.Companion.parseItineraries

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExploreAreaDialogFragmentViewModel.handleTourGuideSuccess(responseJson: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataJson = JsonObjectService.getJsonObject(responseJson, "data")
        val nextPage = JsonObjectService.getInt(dataJson, "nextPage")
        hasMorePages = nextPage != 0    // 記錄是否還有下一頁
        val itineraryJsonArray = JsonObjectService.getJsonArray(dataJson, "expertTourDetailList")
        // Unlike the search handler, nothing is cleared first, so each page adds to the entries
        // already loaded.
        selectedIds.addAll(parseItineraries(hasMorePages,itineraryJsonArray))
        // The whole accumulated list is emitted each time, with null entries dropped, not just the
        // page that just arrived.
        itemsFlow.emit(selectedIds.filterNotNull())
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_EXPERT_TOUR_TOUR_GUIDE",
            true,
            ""
        )
    )
}
