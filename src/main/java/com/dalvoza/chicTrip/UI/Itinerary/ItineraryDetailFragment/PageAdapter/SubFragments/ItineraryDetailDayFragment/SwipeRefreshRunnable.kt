/*
 * Sets the fragment's swipe-refresh indicator when run: mode 0 shows it, and every other mode
 * hides it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

class SwipeRefreshRunnable(
    private val fragment: ItineraryDetailDayFragment,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> fragment.mBinding.swipeRefresh.isRefreshing = true
            else -> fragment.mBinding.swipeRefresh.isRefreshing = false
        }

    }
}
