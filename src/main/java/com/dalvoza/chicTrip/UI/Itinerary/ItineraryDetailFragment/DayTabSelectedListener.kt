package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import kotlin.math.abs

class DayTabSelectedListener(private val fragment: ItineraryDetailFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // The sort message is faded out on every tab selection, before the pager moves.
        fragment.sortMessageView?.fadeOut()
        // Only animate when the target day is close enough and is not the first tab
        val isSmoothScroll = fun(): Boolean {
            val pageDistance = abs(fragment.binding.viewPager.getCurrentItem() - position)
            // For example, with a limit of 2, moving from day 4 to day 2 animates, but 4 to 1 or
            // any move to 0 jumps.
            val shouldSmoothScroll = pageDistance <= fragment.maxSmoothScrollDistance && position != 0
            return shouldSmoothScroll
        }.invoke()
        fragment.binding.viewPager.setCurrentItem(position, isSmoothScroll)
    }
}
