/*
 * A scroll listener that asks the view model to load more once a grid list comes to rest at its
 * bottom.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：
 * - Grid 模式的滾動監聽，觸底時觸發無限捲動。
 */
class GridScrollListener(
    private val fragment: HomeFragmentV2
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false only at the bottom edge, so loading fires when scrolling
        // settles there, not on each frame.
        if (recyclerView.canScrollVertically(1) || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        fragment.viewModel.loadingSubject.onNext(true)
    }
}
