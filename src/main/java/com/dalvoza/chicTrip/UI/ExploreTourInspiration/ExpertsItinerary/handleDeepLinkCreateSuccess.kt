/*
 * Applies a deep-link-create response on the IO dispatcher, then reports
 * POST_EXPERT_TOUR_DEEP_LINK_CREATE success; withContext suspends until cityName is set, so the
 * listener is called only afterwards.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExpertsItineraryDialogFragmentViewModel.handleDeepLinkCreateSuccess(jsonData: JSONObject) {
    withContext(Dispatchers.IO) { applyDeepLinkCreate(jsonData) }

    mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.POST_EXPERT_TOUR_DEEP_LINK_CREATE, true, "")
    )
}
