/*
 * Passes a schedule-copy response to the itinerary list service on the IO dispatcher, then reports
 * POST_EXPERT_TOUR_SCHEDULE_COPY success once that update has returned.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExpertsItineraryDialogFragmentViewModel.handleScheduleCopySuccess(jsonData: JSONObject) {
    withContext(Dispatchers.IO) { applyScheduleCopyResponse(jsonData) }

    mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.POST_EXPERT_TOUR_SCHEDULE_COPY, true, "")
    )
}
