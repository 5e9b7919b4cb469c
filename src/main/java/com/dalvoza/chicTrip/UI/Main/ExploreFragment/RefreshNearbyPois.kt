/*
 * Reloads nearby POIs for the current map view. It clears map markers and sets the sort button
 * title. If another page exists, it fills nearbyRequest from the search bar, map bounds and
 * selected classification, then calls executionGetPOIsNearbyApi. A wait dialog is shown only when
 * no load is already under way.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.content.ContextCompat
import app.explore.model.CustomPoiOption
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun ExploreFragment.refreshNearbyPois(): Unit = coroutineScope {
    viewModel.mapEventSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })
    val sortPOIModeEnum = viewModel.nearbyRequest.sortModel
    var titleContent = ContextCompat.getString(requireContext(), sortPOIModeEnum.title)
    // Recommend sort inside a playlist uses the favorite title instead of the sort mode's own
    // title.
    if(sortPOIModeEnum == SortPOIModeEnum.RECOMMEND && viewModel.nearbyRequest.playlistId.isNotEmpty())
        titleContent = ContextCompat.getString(requireContext(), R.string.favorite_sort_poi_model_title)
    mBinding.sortButton.text = titleContent
    // The title is updated even when there is no next page, but no request is sent.
    if (viewModel.nearbyRequest.hasNextPage.not()) return@coroutineScope

    viewModel.searchVisibleFlow.value = false
    viewModel.loadingSubject.onNext(false)
    // The block is awaited at once, so every request field is set before the API call below.
    async {
        viewModel.keyword = mBinding.searchBarView.getKeyword()
        if (viewModel.nearbyRequest.isKeywordSearch) viewModel.nearbyRequest.keyword = mBinding.searchBarView.getKeyword()

        val centerPoint = mapFragment.getCenterLatLon()
        val boundaryPoint = mapFragment.getBoundaryLatLon()
        viewModel.nearbyRequest.centerLatitude = centerPoint.latitude
        viewModel.nearbyRequest.centerLongitude = centerPoint.longitude
        // With no boundary point, the previous boundary values stay in the request.
        if (boundaryPoint != null) {
            viewModel.nearbyRequest.boundaryLatitude = boundaryPoint.latitude
            viewModel.nearbyRequest.boundaryLongitude = boundaryPoint.longitude
        }
        val selectedClassification = viewModel.findSelectedClassification()
        // When the search comes from a category, the existing categoryId is kept and only the mode
        // changes.
        if (viewModel.nearbyRequest.searchFrom == SearchFromPOIModeEnum.CATEGORY) {
            viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.LOCATION
        } else if (selectedClassification != null) {
            viewModel.nearbyRequest.categoryId = selectedClassification.id
            viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.LOCATION
        } else {
            viewModel.nearbyRequest.categoryId = ""
            viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.NO_CATEGORY
        }
        // Checked last, so a non-empty playlistId overrides any mode chosen above with FAVORITE.
        if (viewModel.nearbyRequest.playlistId.isNotEmpty()){
            viewModel.nearbyRequest.searchMode = SearchPOIModeEnum.FAVORITE
        }
    }.await()

    // Both branches call the API. The dialog is skipped when load-more, pull-to-refresh or footer
    // loading is already in progress.
    if (viewModel.canLoadMore || mBinding.swipeRefreshLayout.isRefreshing || mPoiFooterAdapter.isLoading) {
        executionGetPOIsNearbyApi(this@refreshNearbyPois)
    } else {
        showWaitDialog(text = requireContext().getString(R.string.fetching_pois))
        executionGetPOIsNearbyApi(this@refreshNearbyPois)
    }

}
