package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Same as onApiStateFirst, but searchState is never changed, even when the itinerary list is
 * empty.
 */
suspend fun ExploreAreaDialogFragment.onApiStateSecond() {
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
}
