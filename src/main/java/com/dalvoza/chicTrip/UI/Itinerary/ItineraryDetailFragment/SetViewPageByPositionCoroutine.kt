package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

/**
 * Set ViewPager current position
 *
 * @param fragment ItineraryDetailFragment object
 * @param pageIndex viewpager current position
 */
suspend fun setViewPageByPositionCoroutine(fragment: ItineraryDetailFragment, pageIndex: Int) {
    // With false, the page jumps without a smooth scroll. onPageSelected still fires if the page
    // changes.
    fragment.binding.viewPager.setCurrentItem(pageIndex, false)
}
