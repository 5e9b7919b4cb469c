/*
 * Selects the recent tab, recolours the tabs and shows pager page 0; when the media type is
 * VIDEO_ONLY the tap does nothing.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum

class RecentTabClickAction(private val fragment: CustomGalleryFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.mediaType == PickVisualMediaEnum.VIDEO_ONLY) {
            return
        }
        fragment.selectedTabId = fragment.mBinding.recentTab.id
        fragment.updateTabColors()
        fragment.mBinding.viewPager.currentItem = 0
    }
}
