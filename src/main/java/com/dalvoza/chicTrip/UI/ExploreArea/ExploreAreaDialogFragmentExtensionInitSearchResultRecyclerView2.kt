/*
 * Scroll listener for the search result list that works through the given fragment's binding and
 * view model. When a drag starts, the search bar keyboard is dismissed. When the list comes to
 * rest at its bottom, another expert content search is launched on the IO dispatcher. On every
 * scroll it may refresh the filter header and sets the header overlay fully visible or hidden.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class ExploreAreaDialogFragmentExtensionInitSearchResultRecyclerView2(private val fragment: ExploreAreaDialogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        with(fragment) {
            // 捲動時清除焦點並隱藏鍵盤
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mBinding.searchBar.clearFocusAndHideKeyboard()
            }
            // canScrollVertically(1) is false when nothing is left below, so this fires once the
            // list settles at its end.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑到盡頭時要處理的事件在此
                lifecycleScope.launch(Dispatchers.IO) {
                    triggerSearchExpertContentApi()
                }
            }
        }
    }
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        with(fragment) {
            if (!shouldShowSearchHeader()) {
                updateFilterHeaderView()
            }
            val offset = abs(viewModel.appBarOffset.value)
            val triggerOffset = mBinding.filterHeaderView.height * 0.7
            var newAlpha: Float
            // The overlay turns opaque only if both the app bar offset and the list's own scroll
            // exceed 70% of the filter header height. For example, a height of 100 gives 70, so an
            // offset of 80 with a scroll of 50 still gives alpha 0.
            if (offset > triggerOffset) {
                newAlpha = 1f
            } else {
                newAlpha = 0f
            }
            val scrollConsumed = mBinding.searchResultRecyclerView.computeVerticalScrollOffset()
            if (scrollConsumed < triggerOffset) {
                newAlpha = 0f
            }
            mBinding.headerOverlay.alpha = newAlpha
        }
    }
}
