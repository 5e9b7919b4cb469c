package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.recyclerview.widget.RecyclerView

/**
 * 對應：ExpertsItineraryDialogFragment.initRecyclerView 的捲動監聽器
 *
 * 進入此頁面須知：
 *      1. 捲軸監聽器，追蹤捲軸狀態的變化。
 *      2. 處理捲軸停止事件 — 呼叫 refreshMapState。
 *      3. 處理捲軸進行中事件 — 暫時禁用下拉重新整理。
 *
 * 完成的事：
 *      1. 捲軸狀態變化監聽：onScrollStateChanged 參數 newState 指示
 *         SCROLL_STATE_IDLE (0)、SCROLL_STATE_DRAGGING、SCROLL_STATE_SETTLING。
 *      2. 捲軸停止處理 (newState = RecyclerView.SCROLL_STATE_IDLE)：
 *         呼叫 fragment.refreshMapState()。
 *      3. 捲軸進行中處理 (其他狀態)：
 *         設定 binding.swipeRefreshLayout.isRefreshing = false 並 isEnabled = false，
 *         臨時禁用下拉重新整理。
 */
class ItineraryScrollListener(
    private val fragment: ExpertsItineraryDialogFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    /**
     * Only an idle state refreshes the map. Dragging and settling both disable pull-to-refresh,
     * and this listener never turns it back on.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when {
            newState == RecyclerView.SCROLL_STATE_IDLE ->
                fragment.refreshMapState()
            else -> {
                // Clearing isRefreshing first stops any spinner already running, and disabling it
                // stops a new pull from starting mid-scroll.
                fragment.mBinding.swipeRefreshLayout.isRefreshing = false
                fragment.mBinding.swipeRefreshLayout.isEnabled = false
            }
        }
    }
}
