/*
 * Starts two independent requests for the view model's current tourGuideRequest, each in its own
 * lifecycleScope coroutine. One is the expert itinerary search and the other is the attraction
 * list search. Each advances its own counter, expertSearchRequestCount or attractionPageCount.
 * Each hands its response to the matching handler on the view model. Neither coroutine waits for
 * the other, so the two responses may arrive in either order.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

/**
 * 觸發搜尋專家內容 API
 */
internal fun ExploreAreaDialogFragment.triggerSearchExpertContentApi() {
    lifecycleScope.launch {
        val mainApi = AppClientManager.getRetrofit().create(ApiRepositories::class.java);

        // Inside apply, tourGuideRequest, the counters and the handlers resolve on the view model.
        viewModel.apply {
            val requestCall = mainApi.postExpertTourTourGuideAPI(
                locationKey = tourGuideRequest.locationKey,
                searchKey = tourGuideRequest.searchKey,
                totalDayKey = tourGuideRequest.totalDayKey,
                monthKey = tourGuideRequest.monthKey,
                travelPreferKey = tourGuideRequest.travelPreferKey,
                versionCode = ++expertSearchRequestCount
            )

            ApiService().httpResponseData(requestCall, { response -> handleExpertSearchResponse(response) })
        }
    }

    // 搜尋景點清單
    lifecycleScope.launch {
        val mainApi = AppClientManager.getRetrofit().create(ApiRepositories::class.java);

        viewModel.apply {
            // attractionPageCount is also advanced by searchTourGuideTripDataAttraction, so both
            // paths share one page sequence.
            val requestCall = mainApi.postAttractionListAPI(
                versionCode = ++attractionPageCount,
                locationKey = tourGuideRequest.locationKey,
                searchKey = tourGuideRequest.searchKey
            )

            ApiService().httpResponseData(requestCall, { response -> handleAttractionListResponse(response) })
        }
    }
}
