/*
 * Loads the next playlist page when scrolling stops at the list's bottom.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import androidx.recyclerview.widget.RecyclerView

class CollectListScrollListener(private val fragment: CollectListDialogFragment): RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false at the bottom edge. Checking only on the idle state
        // gives one load attempt per stop instead of one per scroll event.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.viewModel.hasNextPage)loadPlayList(fragment,true)
        }
    }
}
