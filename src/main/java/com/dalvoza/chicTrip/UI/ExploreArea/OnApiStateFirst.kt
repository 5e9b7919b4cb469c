/*
 * Stops the refresh spinner, shows the ViewModel's current search state, waits 250 ms, then runs
 * the no-data check. It emits 1 into the search state only when the itinerary list is still empty.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ExploreAreaDialogFragment.onApiStateFirst() {
    // 資訊更新結束
    mBinding.swipeRefreshLayout.isRefreshing = false
    // 檢查 搜尋目前狀態 並更新 UI
    mBinding.searchStateView.updateState(viewModel.searchState.value)

    // 等待 250 毫秒
    withContext(Dispatchers.IO) {
        delay(250)
    }
    // 清單為 Empty 時 通知無資料
    this.checkNotDataViewState()

    if (viewModel.itineraryList.value.isNotEmpty()) return
    // 沒有行程資料時 更新搜尋狀態
    AdPopupWindowUtils.emitInteger(1, viewModel.searchState, null)
}
