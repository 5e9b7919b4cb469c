package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.recyclerview.widget.RecyclerView

/**
 * The one-key-sort tip is pinned to the day's header row and is only shown while the list sits
 * at its top, so it fades out as soon as the list scrolls.
 */
class ItineraryDetailDayFragmentScrollListener(
    private val fragment: ItineraryDetailDayFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) fragment.parentDetailFragment?.sortMessageView?.fadeOut()
    }
}
