/*
 * Parses an expert tour overview response on the IO dispatcher, then reports
 * GET_EXPERT_TOUR_OVERVIEW success; withContext suspends until itinerary is set, so the listener
 * is called only afterwards.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExpertsItineraryDialogFragmentViewModel.handleExpertTourOverviewSuccess(jsonData: JSONObject) {
    withContext(Dispatchers.IO) { parseExpertTourOverview(jsonData) }

    mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.GET_EXPERT_TOUR_OVERVIEW, true, "")
    )
}
