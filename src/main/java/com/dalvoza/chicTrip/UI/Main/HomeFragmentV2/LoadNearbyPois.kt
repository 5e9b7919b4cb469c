/*
 * Refreshes the sort button label and, when more pages remain, sends the next nearby or keyword
 * POI request. Before sending, it turns zoom off and rebuilds viewModel.nearbyRequest from the
 * screen through prepareDeferredSearch. It then reads that same shared request to build the call,
 * and passes the result to PoiResponseCallback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun HomeFragmentV2.loadNearbyPois(scope: CoroutineScope) {
    // 更新排序按鈕
    var currentSortLabel: String = ContextCompat.getString(requireContext(), viewModel.nearbyRequest.sortModel.title)
    // When the sort mode is RECOMMEND and a playlist is set, the favorite-recommend label replaces
    // the mode's own title.
    if (viewModel.nearbyRequest.sortModel == SortPOIModeEnum.RECOMMEND
        && viewModel.nearbyRequest.playlistId.isNotEmpty()
    ) {
        currentSortLabel = ContextCompat.getString(requireContext(), R.string.sort_option_favorite_recommend)
    }
    binding.sortTextView.text = currentSortLabel
    // The label is updated even when there is no next page; only the fetch is skipped.
    if (!viewModel.nearbyRequest.hasNextPage) return

    // 1. 停止縮放動畫收集
    viewModel.zoomFlow.value = false
    // Zoom handling is switched off through both the flow and the flag before the request is
    // rebuilt.
    viewModel.zoomEnabled = false

    // 2. 準備 nearbyRequest 欄位
    scope.async {
        // The await right after async makes prepareDeferredSearch finish before any request field
        // below is read.
        prepareDeferredSearch()
    }.await()

    // 4. 顯示 loading
    if (!viewModel.skipLoadingDialog
        && !binding.loadingView.isShown
        && footerAdapter.value.isLoading == false
    ) {
        // The dialog appears only when it is not skipped, no loading view is visible and the
        // footer is not already loading.
        showWaitDialog()
    }

    // 5. 呼叫 API
    val poiApiSucIndicator = ApiService()
    // A keyword search sends only the keyword, center and sort type; boundary, category, playlist,
    // modes and skip go only into the nearby call.
    val poiCall = if (viewModel.nearbyRequest.isKeywordSearch) {
        AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getPOIsByKeywordAPI(
                viewModel.nearbyRequest.keyword,
                viewModel.nearbyRequest.centerLatitude,
                viewModel.nearbyRequest.centerLongitude,
                viewModel.nearbyRequest.sortModel.type
            )
    } else {
        AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getPoiByNearbyAPI(
                viewModel.nearbyRequest.categoryId,
                viewModel.nearbyRequest.centerLatitude, viewModel.nearbyRequest.centerLongitude,
                viewModel.nearbyRequest.boundaryLatitude, viewModel.nearbyRequest.boundaryLongitude,
                viewModel.nearbyRequest.sortModel.type,
                viewModel.nearbyRequest.searchMode.mode,
                viewModel.nearbyRequest.playlistId,
                viewModel.nearbyRequest.isAllowExpandSearch,
                viewModel.nearbyRequest.searchFrom.mode,
                viewModel.nearbyRequest.skip
            )
    }
    // The response is handled by PoiResponseCallback, which receives the view model and the
    // request that built this call.
    poiApiSucIndicator.httpResponseData(
        call = poiCall,
        onResponseListener = PoiResponseCallback(
            viewModel,
            viewModel.nearbyRequest)
    )

    // skipLoadingDialog works for a single fetch: it is cleared after each call, so the next fetch
    // can show the dialog again.
    viewModel.skipLoadingDialog = false
}
