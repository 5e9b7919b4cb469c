/*
 * Sends the POI search described by the view model's nearbyRequest and hands the reply to an
 * ItineraryApiListener built with the model and that request. A keyword request goes to the
 * keyword endpoint with only the keyword, centre and sort type. Any other request goes to the
 * nearby endpoint with category, boundary, playlist, paging skip and mode fields. The auto-search
 * flag is cleared once the call has been handed to ApiService.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import retrofit2.Call

internal suspend fun ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragmentExtensionExecutionGetPOIsNearbyApi1() {
    val model = viewModel
    val request = viewModel.nearbyRequest

    // The keyword branch leaves out boundary, categoryId, playlistId, searchMode, searchFrom and
    // skip.
    val call: Call<String> = if (request.isKeywordSearch) {
        AppClientManager.retrofit.create(ApiRepositories::class.java).getPOIsByKeywordAPI(
            keyword = request.keyword,
            centerLatitude = request.centerLatitude,
            centerLongitude = request.centerLongitude,
            sortMode = request.sortModel.type)
    } else {
        AppClientManager.retrofit.create(ApiRepositories::class.java).getPoiByNearbyAPI(
            categoryId = request.categoryId,
            centerLatitude = request.centerLatitude,
            centerLongitude = request.centerLongitude,
            boundaryLatitude = request.boundaryLatitude,
            boundaryLongitude = request.boundaryLongitude,
            type = request.sortModel.type,
            searchMode = request.searchMode.mode,
            playlistId = request.playlistId,
            isAllowExpandSearch = request.isAllowExpandSearch,
            searchFrom = request.searchFrom.mode,
            skip = request.skip)
    }
    ApiService().httpResponseData(call, ItineraryApiListener(model, request, 1))

    viewModel.shouldAutoSearch = false
}
