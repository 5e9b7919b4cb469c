/*
 * Builds a POI search call from the view model's nearbyRequest and passes it to ApiService with a
 * listener that holds the view model and the request. Keyword searches send only the keyword, the
 * centre and the sort type. Other searches send the category, centre, boundary, sort, both modes,
 * playlist, expand flag and skip.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

suspend fun executionGetPOIsNearbyApi(fragment: ExploreFragment) {
    val viewModel = fragment.viewModel
    val nearbyRequest = viewModel.nearbyRequest
    nearbyRequest.toString()
    val api = AppClientManager.create(ApiRepositories::class.java)
    val responseCall = if (nearbyRequest.isKeywordSearch) {
        api.getPOIsByKeywordAPI(
            nearbyRequest.keyword,
            nearbyRequest.centerLatitude,
            nearbyRequest.centerLongitude,
            nearbyRequest.sortModel.type
        )
    } else {
        api.getPoiByNearbyAPI(
            nearbyRequest.categoryId,
            nearbyRequest.centerLatitude,
            nearbyRequest.centerLongitude,
            nearbyRequest.boundaryLatitude,
            nearbyRequest.boundaryLongitude,
            nearbyRequest.sortModel.type,
            nearbyRequest.searchMode.mode,
            nearbyRequest.playlistId,
            nearbyRequest.isAllowExpandSearch,
            nearbyRequest.searchFrom.mode,
            nearbyRequest.skip
        )
    }
    ApiService().httpResponseData(responseCall, ExploreFragmentApiListener(viewModel, nearbyRequest))
    // This runs after httpResponseData returns, so any canLoadMore value the listener wrote before
    // then is replaced with false.
    fragment.viewModel.canLoadMore = false
}
