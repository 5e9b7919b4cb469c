/*
 * Forwards scroll-offset events to a day page, but only to the page the parent's ViewPager is
 * showing.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TsdScrollObserver(private val fragment: TravelDetailByDayPageFragment) : (Event<Float>) -> Unit {
    override fun invoke(value: Event<Float>) {
        val parent = fragment.requireParentFragment() as TravelDetailDialogFragment
        // The check assumes a page's day equals its ViewPager position.
        if (parent.binding.contentLayout.viewPager.currentItem != fragment.day) return
        // A null offset throws here.
        fragment.onPageScrolled(value.peekContent()!!)
    }
}
