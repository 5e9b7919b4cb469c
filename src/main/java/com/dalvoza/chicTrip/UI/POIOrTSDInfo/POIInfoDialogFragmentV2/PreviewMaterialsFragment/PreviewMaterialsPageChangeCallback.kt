package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.viewpager2.widget.ViewPager2
import logging.AppLogger

internal class PreviewMaterialsPageChangeCallback(
    private val fragment: PreviewMaterialsFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun a(state: Int) {}

    override fun c(position: Int) {
        AppLogger.i("onPageSelected:${position}")
        val newALPlayerFragment =
            fragment.pageAdapter.value.findFragmentAt(position) ?: return
        fragment.updatePageIndicator(position)
        fragment.viewModel.selectedMedia.value = newALPlayerFragment
        // Saving the index makes a later list emission refocus this page instead of the first
        // focus.
        fragment.arguments?.putInt("mFocusIndex", position)
    }
}
