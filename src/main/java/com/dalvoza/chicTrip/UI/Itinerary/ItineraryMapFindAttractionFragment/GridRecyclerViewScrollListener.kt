/*
 * When the list stops scrolling and can no longer scroll downward, meaning the bottom is reached,
 * it pushes true into the view model's loadingSubject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.recyclerview.widget.RecyclerView

class GridRecyclerViewScrollListener(val fragment: ItineraryMapFindAttractionFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val hasNotScrolledForward = !recyclerView.canScrollVertically(1)
        if (hasNotScrolledForward)
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                fragment.self.viewModel.loadingSubject.onNext(true)
    }
}
