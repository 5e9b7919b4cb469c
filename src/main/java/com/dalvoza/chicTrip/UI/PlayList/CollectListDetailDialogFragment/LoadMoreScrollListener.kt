/*
 * Scroll listener that asks its fragment to load more data with loadMoreData(true).
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    val fragment: CollectListDetailDialogFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Only forwards to the base class; all logic sits in onScrollStateChanged.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    // 當RecyclerView滾動狀態改變時呼叫
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // canScrollVertically(1) is false only when nothing is left below. Requiring
        // SCROLL_STATE_IDLE makes this fire once when scrolling stops, not on every frame.
        super.onScrollStateChanged(recyclerView, newState)
        // 滑到底部且可讀取更多時，讀取更多資料
        if (!recyclerView.canScrollVertically(1) &&
            newState == RecyclerView.SCROLL_STATE_IDLE &&
            this.fragment.viewModel.isLoadMoreEnabled
        ) {
            this.fragment.loadMoreData(true)
        }
    }
}
