/*
 * Keeps the ViewPager2 pages in step with the view model. Each scroll-state change reports whether
 * the pager is idle to firstPageSubject. Each page selection moves the isSelected flag in
 * routeListFlow's list to the entry at that page position and publishes that entry's transportType
 * to trafficActionFlow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel

class IxvoZaPageChangeCallback(
    private val fragment: ItineraryTSDIxvoZaEditFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(position: Int) {
        // The value arriving here is a scroll state, so isCanScroll is true only when the pager is
        // idle.
        val isCanScroll = position == ViewPager2.SCROLL_STATE_IDLE
        fragment.viewModel.firstPageSubject.onNext(isCanScroll)
    }

    override fun onPageSelected(position: Int) {
        if (fragment.viewModel.routeListFlow.value.isNotEmpty()) {
            try {
                // The old flag is cleared first, so at most one entry stays selected.
                val selectedIndex = fragment.viewModel.routeListFlow.value.indexOfFirst { it.isSelected }
                if (selectedIndex != -1) {
                    fragment.viewModel.routeListFlow.value[selectedIndex].isSelected = false
                }
                // If position is past the end of the list, the error is caught after the old flag
                // was cleared, and trafficActionFlow then gets "".
                fragment.viewModel.routeListFlow.value[position].isSelected = true
                fragment.mBinding.viewPager.setCurrentItem(position)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        // This also runs on an empty list and gives "".
        fragment.viewModel.trafficActionFlow.value =
            fragment.viewModel.routeListFlow.value.find { it.isSelected }?.transportType ?: ""
    }
}
