/*
 * Performs one UI step on the overview fragment, chosen by mode. Mode 0 insets the list's bottom
 * by the height of the parent's day tab layout. Mode 1 hides the refresh spinner. Any other value
 * shows it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

class ItineraryDetailOverviewRunnable(
    val fragment: ItineraryDetailOverviewFragment,
    val mode: Int
) : Runnable{
    override fun run() {
        when(mode){
            0 -> {
                // Measuring with unspecified specs gives the tab layout's content height, even
                // before it has been laid out.
                fragment.detailFragment?.binding?.dayTabLayoutView?.measure(0,0)
                // Bottom padding falls back to 0 when the tab layout is not available
                val tabLayoutHeight =
                    fragment.detailFragment?.binding?.dayTabLayoutView?.measuredHeight ?: 0
                fragment.bindingForItineraryDetailVm.ItineraryDetailOverviewFragmentRlv.apply {
                    // Only the bottom padding changes; for example, a measured height of 120 px
                    // gives a bottom padding of 120.
                    this.setPadding(
                        this.paddingLeft,
                        this.paddingTop,
                        this.paddingRight,
                        tabLayoutHeight
                    )
                }
            }
            // Modes other than 0 and 1 fall through to else and start the spinner.
            1 ->
                fragment.bindingForItineraryDetailVm.ItineraryDetailFragmentSrl.isRefreshing = false
            else ->
                fragment.bindingForItineraryDetailVm.ItineraryDetailFragmentSrl.isRefreshing = true
        }
    }
}
