/*
 * Loads the next page of collect lists when the user scrolls to the end of the overview and the
 * scroll comes to rest.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import androidx.recyclerview.widget.RecyclerView

class CollectListOverviewDialogFragmentExtensionInitRecyclerViewListener(val fragment: CollectListOverviewDialogFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Load the next page once the list has stopped at its bottom
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // refreshPlayList repeats this hasMore check and returns without sending a request
            // when it is false.
            if (fragment.getViewModel().hasMore) {
                fragment.refreshPlayList(true)
            }
        }
    }
}
