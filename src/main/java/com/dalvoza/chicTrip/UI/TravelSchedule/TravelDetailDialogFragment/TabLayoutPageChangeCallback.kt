/*
 * Page-change listener for the detail ViewPager2. While a page is being dragged it switches off
 * pull-to-refresh. When a page is selected, it pushes the new day index into the view model and
 * the tab views, then refreshes the content.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TabLayoutPageChangeCallback(
    private val fragment: TravelDetailDialogFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                fragment.binding.layoutTravelDetail.swipeRefreshLayout.isEnabled = true
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // Stops any running refresh spinner and blocks pull-to-refresh during horizontal
                // drags; IDLE and SETTLING turn it back on.
                fragment.binding.layoutTravelDetail.swipeRefreshLayout.isRefreshing = false
                fragment.binding.layoutTravelDetail.swipeRefreshLayout.isEnabled = false
            }
            ViewPager2.SCROLL_STATE_SETTLING -> {
                fragment.binding.layoutTravelDetail.swipeRefreshLayout.isEnabled = true
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Scroll offset and position reset when the page differs from the selected tab or no tab
        // is set; re-selecting the same page keeps them.
        if (fragment.viewModel.selectedTab.value?.let {
                position == it.peekContent()
            } != true) {
            fragment.viewModel.scrollOffset = 0
            fragment.viewModel.scrollPosition = 0
        }
        fragment.viewModel.selectedTab.postValue(Event(position))
        fragment.tabLayoutAdapter?.selectTab(position)
        fragment.binding.layoutTravelDetail.tabViewPager.c(position, true)
        fragment.binding.travelDetailList.h0(position)
        fragment.refreshContent()
    }
}
