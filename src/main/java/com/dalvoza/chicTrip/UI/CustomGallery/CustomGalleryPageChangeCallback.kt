/*
 * Keeps the tab highlight in step with swipes: page 0 selects the recent tab, and any other page
 * selects the album tab.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import androidx.viewpager2.widget.ViewPager2

class CustomGalleryPageChangeCallback(private val fragment: CustomGalleryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.selectedTabId = if (position == 0) fragment.mBinding.recentTab.id else fragment.mBinding.albumTab.id
        fragment.updateTabColors()
    }
}
