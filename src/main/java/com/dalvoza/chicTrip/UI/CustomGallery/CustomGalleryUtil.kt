/*
 * Extension functions on CustomGalleryFragment keep the tab styling, the selection count label and
 * the selection list consistent with each other. toggleMediaSelection changes selectedUris and
 * then calls updateCountText, so the label follows every pick. updateTabColors reads
 * selectedTabId, and updateGallery hands reloading to the recent page.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media

import androidx.core.content.ContextCompat

/**
 * The tab whose view id equals selectedTabId gets white text and isSelected true, and the other
 * tab gets black text; an id matching neither tab leaves both black and unselected.
 */
fun CustomGalleryFragment.updateTabColors() {

    val tabRecentTextColor = if (selectedTabId == mBinding.recentTab.id) ContextCompat.getColor(requireContext(), R.color.white) else ContextCompat.getColor(requireContext(), R.color.black)
    mBinding.recentTab.setTextColor(tabRecentTextColor)

    val tabAlbumTextColor = if (selectedTabId == mBinding.albumTab.id) ContextCompat.getColor(requireContext(), R.color.white) else ContextCompat.getColor(requireContext(), R.color.black)
    mBinding.albumTab.setTextColor(tabAlbumTextColor)

    mBinding.recentTab.isSelected = selectedTabId == mBinding.recentTab.id
    mBinding.albumTab.isSelected = selectedTabId == mBinding.albumTab.id

    mBinding.recentTab.isSelected = selectedTabId == mBinding.recentTab.id
    mBinding.albumTab.isSelected = selectedTabId == mBinding.albumTab.id

}

/**
 * Reloads the recent page once the media permissions are granted; the album page loads its albums
 * when its view is created.
 */
fun CustomGalleryFragment.updateGallery() {
    mPageAdapter.recentFragment?.setRecentImageMedias()
}

fun CustomGalleryFragment.updateCountText() {

    // Gray means nothing is picked yet, and white means at least one item is picked.
    val countTextColor = if (selectedUris.isEmpty()) requireContext().getColor(R.color.gray_979797) else requireContext().getColor(R.color.white)
    mBinding.countText.setTextColor(countTextColor)
    // In single-select mode the plain title always shows, even when an item is picked, so the
    // count appears only in multi-select mode.
    val countText: CharSequence = if (selectedUris.isEmpty() || optionActions.isSignalSelect)
        requireContext().getText(R.string.custom_gallery_previous_work_title_background_image)
    else {
        // The "%i" placeholder is replaced with the two-digit selection count
        requireContext().getText(R.string.custom_gallery_background_image_selected_count).toString().replace("%i", String.format("%02d", selectedUris.size))
    }

    mBinding.countText.text = countText
}

fun CustomGalleryFragment.toggleMediaSelection(mediaModel: Media): Boolean {
    // The check compares uris, so a different Media object with the same uri counts as already
    // selected.
    val isSelected: Boolean = selectedUris.any { it.uri == mediaModel.uri }

    // In single-selection mode a new pick replaces the previous one
    if (optionActions.isSignalSelect){
        selectedUris.clear()

        // Tapping the item that is already picked leaves the selection empty, which works as a
        // deselect.
        if (!isSelected){
            selectedUris += mediaModel
        }
    }else{
        if (isSelected){
            selectedUris.remove(mediaModel)
        }else{
            selectedUris += mediaModel
        }
    }

    updateCountText()

    // Returns the state before the toggle: true means the item was selected and has now been
    // removed.
    return isSelected
}
