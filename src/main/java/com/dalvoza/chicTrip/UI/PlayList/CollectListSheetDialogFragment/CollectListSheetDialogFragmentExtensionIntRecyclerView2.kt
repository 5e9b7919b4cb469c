/*
 * Requests the next playlist page when the list has been scrolled to its bottom and comes to rest,
 * but only while the view model reports more pages and no load in progress.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment

import androidx.recyclerview.widget.RecyclerView

class CollectListSheetDialogFragmentExtensionIntRecyclerView2(private val fragment: CollectListSheetDialogFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Direction 1 checks downward, so false means the bottom is reached.
        val canScrollDown = recyclerView.canScrollVertically(1)
        val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE

        if (!canScrollDown && isIdle) {
            // Skipping this check while a load runs prevents duplicate page requests.
            if (fragment.viewModel.hasNextPage && !fragment.viewModel.isLoading) {
                CollectListSheetApiHelper.callGetPlayListList(fragment)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
