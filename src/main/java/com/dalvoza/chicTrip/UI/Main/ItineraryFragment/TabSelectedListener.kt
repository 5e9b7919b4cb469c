package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.google.android.material.tabs.b_2

class TabSelectedListener(
    private val fragment: ItineraryFragment,
) : ib.d_2 {

    override fun a(tab: b_2) {
        // This must run before selectedTab is overwritten below. Reselecting the current tab skips
        // it.
        if (tab.d != fragment.viewModel.selectedTab) {
            fragment.mBinding.appBarLayout.g(true, true, true)
        }
        fragment.viewModel.selectedTab = tab.d
        tab.a()
        fragment.mBinding.viewPager.setCurrentItem(tab.d)
    }

    override fun b(tab: b_2) = Unit

    override fun c(tab: b_2) = Unit

}
