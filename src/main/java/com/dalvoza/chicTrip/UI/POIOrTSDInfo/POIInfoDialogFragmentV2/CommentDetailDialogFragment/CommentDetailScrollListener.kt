/*
 * A RecyclerView scroll listener that requests the comment list again, using the view model's
 * current sort direction and field, when scrolling stops at the bottom and loadingState is true.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetPoiCommentListAPI

import androidx.recyclerview.widget.RecyclerView

class CommentDetailScrollListener(private val fragment: CommentDetailDialogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false when nothing is left below, and the IDLE check waits
        // until scrolling has actually stopped.
        if (!recyclerView.canScrollVertically(1)
            && (newState == RecyclerView.SCROLL_STATE_IDLE)
        ) {
            if (fragment.viewModel.loadingState.value &&
                fragment.viewModel.loadingState.value) {
                fragment.viewModel.run {
                    callGetPoiCommentListAPI(sortTypeState.value.sortDirection, sortTypeState.value.sortField)
                }
            }
        }
    }

}
