/*
 * Copies the search text, the map center and boundary, and the selected category into
 * viewModel.nearbyRequest, so the next fetch is built from the current screen.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import app.explore.model.ClassificationObject

fun HomeFragmentV2.prepareDeferredSearch() {
    // 1. 關鍵字
    viewModel.searchKeyword = binding.searchView.searchKeyword
    // searchKeyword is always updated, but the request keyword changes only for keyword searches.
    if (viewModel.nearbyRequest.isKeywordSearch) {
        viewModel.nearbyRequest.keyword = binding.searchView.searchKeyword
    }

    val centerLatLon: LatLng = mapFragment.getCenterLatLon()
    val boundaryLatLon: LatLng? = mapFragment.getBoundaryLatLon()
    viewModel.nearbyRequest.centerLatitude = centerLatLon.latitude
    viewModel.nearbyRequest.centerLongitude = centerLatLon.longitude
    // With no boundary, the previous boundary values stay in the request.
    boundaryLatLon?.let { boundary ->
        viewModel.nearbyRequest.boundaryLatitude = boundary.latitude
        viewModel.nearbyRequest.boundaryLongitude = boundary.longitude
    }

    val category: ClassificationObject? = viewModel.getSelectedCategory()
    category?.let {
        viewModel.nearbyRequest.categoryId = it.id
        viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.LOCATION
    } ?: run {
        viewModel.nearbyRequest.categoryId = ""
        viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.NO_CATEGORY
    }

    // A non-empty playlist overrides either category-based mode with FAVORITE, because this check
    // runs last.
    if (viewModel.nearbyRequest.playlistId.isNotEmpty()) {
        viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.FAVORITE
    }
}
