/*
 * Applies a chosen sort mode. A distance sort without location permission asks for permission and
 * stops. Otherwise the nearby request is reset, keeping only its keyword flag and playlist id,
 * takes the new sort, the sort label is updated and the map marker loading flag is raised.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class SortModeSelectedLambda(
    private val homeFragment: HomeFragmentV2
) : (SortPOIModeEnum) -> Unit {
    override fun invoke(sort: SortPOIModeEnum) {
        /* 檢查是否有定位權限 */
        if (sort == SortPOIModeEnum.DISTANCE && !FunctionService.checkHasLocationPermission()) {
            homeFragment.requestLocationPermission()
            // In that case the request, the sort label and the loading flag all stay as they were.
            return
        }
        // Both values are read before the reset so they survive it; for example, a keyword search
        // inside a playlist keeps both after the sort changes.
        val isKeyword = homeFragment.viewModel().nearbyRequest.isKeywordSearch
        val playlistId = homeFragment.viewModel().nearbyRequest.playlistId
        /* 每次排序開始變更時，先清空現有的所有條件 */
        homeFragment.viewModel().resetNearbyRequest()
        homeFragment.viewModel().nearbyRequest.isKeywordSearch = isKeyword
        homeFragment.viewModel().nearbyRequest.playlistId = playlistId
        /* 變更排序參數 */
        homeFragment.viewModel().nearbyRequest.sortModel = sort
        /* 變更文字 */
        homeFragment.binding().sortTextView.text = homeFragment.currentSortModeTitle(sort)
        /* 需要顯示地圖標記的 Loading */
        homeFragment.viewModel().loadingSubject.onNext(true)
    }
}
