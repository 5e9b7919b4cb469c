/*
 * Listens to the explore grid's scrolling and pushes true to the view model's loading subject at
 * the end of the list.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.recyclerview.widget.RecyclerView

internal class GridRecyclerViewScrollListener(val fragment: ExploreFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reached the bottom and scrolling stopped
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.selfRef.viewModel.loadingSubject.onNext(true)
        }
    }
}
