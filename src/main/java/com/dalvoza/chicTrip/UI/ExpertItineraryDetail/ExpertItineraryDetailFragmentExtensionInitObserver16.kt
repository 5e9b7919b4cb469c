/*
 * Applies one originalScrollY value as alpha to the toolbar's title, personal icon and divider, so
 * all three share one opacity.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver16(originalScrollY:Float){
    mBinding.toolsBar.setTitleTextViewAlpha(originalScrollY)
    mBinding.toolsBar.setPersonalImageViewAlpha(originalScrollY)
    mBinding.toolsBar.setDividerAlpha(originalScrollY)
}
