/*
 * Reacts to pager page selections. Once the page's fragment exists, it refreshes the page
 * indicator, records the selected material's id in the view model and saves the position in the
 * fragment's arguments.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsPageIndicator.updatePageIndicator
import timber.log.Timber

internal class PreviewMaterialsPageChangeCallback(
    private val fragment: PreviewMaterialsFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        Timber.i("onPageSelected:${position}")
        // Only a page whose fragment exists is taken; the view model keeps its material's id.
        fragment.pageAdapter.findFragmentAt(position) ?: return
        updatePageIndicator(fragment, position)
        fragment.viewModel.selectedMedia.value = fragment.pageAdapter.items[position].id
        // The saved mFocusIndex lets MaterialListCollector restore this page when a new list
        // arrives, and the safe call skips the write when arguments is null.
        fragment.arguments?.putInt("mFocusIndex", position)
    }
}
