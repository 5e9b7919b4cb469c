package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * RecyclerView scroll listener
 * Hides the keyboard while dragging and loads the next page when the bottom is reached
 */
class SearchResultScrollListener(val exploreFragment : ExploreAreaDialogFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        exploreFragment.apply {
            // Starting a drag hides the keyboard.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.searchView.clearFocusAndHideKeyboard()
            }
            // Loads the next page only once scrolling has settled and the list cannot move further
            // down, so a fling reaching the end triggers once.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Here isStarted is true, unlike the search and reset paths, which set it false
                // before refreshing.
                lifecycleScope.launch(Dispatchers.IO, block = {
                    isStarted = true
                    refreshState() // Refresh UI status when paging
                })
            }
        }
    }
}
