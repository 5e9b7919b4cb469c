/*
 * Vertical-list scroll listener that calls the fragment's triggerRefreshDataApi when the list
 * comes to rest at its bottom and selectionEnabled is true.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollRefresh(private val fragment: SelfCollectListDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false only when no content remains below, and
        // SCROLL_STATE_IDLE makes this fire once per scroll that stops there, not during drag or
        // settling.
        val canScrollVertically = recyclerView.canScrollVertically(1)
        if (!canScrollVertically && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val enabled = fragment.viewModel.selectionEnabled.value
            if (enabled) {
                fragment.triggerRefreshDataApi()
            }
        }
    }
}
