/*
 * Keeps the header, tabs, banner and pull-to-refresh in step with the view pager. On a page change
 * it expands the app bar, stops any refresh, selects the matching tab, stores the selected tab and
 * swaps the banner. During swipes it locks refresh and slides the tab indicator.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class ItineraryPageChangeCallback(private val fragment: ItineraryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // This check runs before selectedTab is overwritten below, so only a real tab change
        // expands the bar.
        if (position != fragment.viewModel.selectedTab) {
            fragment.mBinding.appBarLayout.setExpanded(true, true)
        }
        fragment.mBinding.swipeRefreshLayout.isRefreshing = false
        val expertTab = fragment.mBinding.tabLayout.getTabAt(0)
        val tourTab = fragment.mBinding.tabLayout.getTabAt(1)
        // Any position other than 0 selects the second tab.
        if (position == 0) {
            expertTab?.select()
        } else {
            tourTab?.select()
        }
        fragment.viewModel.selectedTab = position
        // Tab 0 shows a transparent banner; any other tab uses the season theme's banner image.
        if (fragment.viewModel.selectedTab == 0) {
            fragment.mBinding.bannerImageView.setImageResource(android.R.color.transparent)
        } else {
            val bannerAreaResId = fragment.viewModel.seasonTheme.backgroundResourcesEnum.bannerArea
            fragment.mBinding.bannerImageView.setImageResource(bannerAreaResId)
        }
        // Re-posting the last progress as a fresh Event makes the scroll-progress observer re-apply it
        // for the new tab; with no progress yet nothing is posted.
        val progress = fragment.viewModel.scrollProgress.value?.peekContent() ?: return
        fragment.viewModel.scrollProgress.postValue(Event(progress))
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Refresh is enabled only while the pager is idle, so a sideways swipe cannot start a
        // pull-to-refresh.
        fragment.mBinding.swipeRefreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With no progress posted yet, progress counts as 100. A progress of exactly 0 leaves the
        // indicator alone.
        val progress = fragment.viewModel.scrollProgress.value?.peekContent() ?: 100.0
        if (progress == 0.0) return
        // The indicator moves with the swipe offset: offset 0.25 gives 75, and 0 gives 100.
        fragment.updateIndicatorPosition((1.0 - positionOffset) * 100.0)
    }
}
