/*
 * Keeps tab selection in step with the view model and the ViewPager.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    private val fragment: ItineraryFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The app bar expands, with animation, only when the position differs from the stored tab.
        // The stored value is updated afterwards, so the comparison sees the previous tab.
        if (tab.position != fragment.viewModel.selectedTab) {
            fragment.mBinding.appBarLayout.setExpanded(true, true)
        }
        fragment.viewModel.selectedTab = tab.position
        tab.select()
        fragment.mBinding.viewPager.setCurrentItem(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

}
