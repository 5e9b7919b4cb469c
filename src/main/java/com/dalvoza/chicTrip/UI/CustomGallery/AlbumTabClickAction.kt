/*
 * Selects the album tab, recolours the tabs and moves the pager to page 1.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

class AlbumTabClickAction(private val fragment: CustomGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.selectedTabId = fragment.mBinding.albumTab.id
        fragment.updateTabColors()
        fragment.mBinding.viewPager.currentItem = 1
    }
}
