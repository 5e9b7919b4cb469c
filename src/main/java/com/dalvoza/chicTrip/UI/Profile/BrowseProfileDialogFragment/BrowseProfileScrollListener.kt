/*
 * Loads the next page of materials when the list stops scrolling at its bottom, but only for a
 * logged-in user while hasMore is true.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import androidx.recyclerview.widget.RecyclerView

internal class BrowseProfileScrollListener(
    val fragment: BrowseProfileDialogFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false once nothing lies further down, and the idle check asks
        // for one load each time scrolling comes to rest there.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.viewModel.checkIsLogin()) {
                if (fragment.viewModel.hasMore) {
                    fragment.loadMaterialList(isLoading = true)
                }
            }
        }
    }
}
