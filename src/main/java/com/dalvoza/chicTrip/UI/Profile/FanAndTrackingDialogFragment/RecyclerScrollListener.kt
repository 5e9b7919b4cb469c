/*
 * Loads more members once the list has been scrolled to its bottom and has come to rest.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener(private val fragment: FanAndTrackingDialogFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        // canScrollVertically(1) is false when no content lies below, so both checks together mean
        // the scroll stopped at the end.
        if (!view.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Nothing loads while a request is in flight or while pageNumber is still 1.
            if (fragment.viewModel.pageNumber > 1 && !fragment.viewModel.isLoading) {
                FanAndTrackingHelper.loadMembers(fragment, true)
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
    }
}
