/*
 * Fragment extension that requests the next page of main itineraries for the fragment's
 * exploreTourLocations. The request carries only the location keys, and the other request fields
 * stay at their defaults. The response goes to the view model's handleMainItineraryResponse.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetExpertTourTourGuideRequest
import kotlinx.coroutines.launch

/**
 * 觸發主要行程 API
 */
internal fun ExploreAreaDialogFragment.triggerMainItineraryAPI() {
    lifecycleScope.launch {
        val request = GetExpertTourTourGuideRequest(
            locationKey = exploreTourLocations.map { it.locationKey }
        )

        val mainApi = AppClientManager.getRetrofit().create(ApiRepositories::class.java);

        // versionCode pre-increments the same itineraryRequestCount that getPageCount uses, so
        // both paths move through one page sequence. resetItinerary restarts that sequence.
        val requestCall = mainApi.postExpertTourTourGuideAPI(
            locationKey = request.locationKey,
            searchKey = request.searchKey,
            totalDayKey = request.totalDayKey,
            monthKey = request.monthKey,
            travelPreferKey = request.travelPreferKey,
            versionCode = ++viewModel.itineraryRequestCount
        );

        ApiService().httpResponseData(requestCall, { response -> viewModel.handleMainItineraryResponse(response) })
    }
}
