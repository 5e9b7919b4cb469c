/*
 * Sets the title bar's text alpha, through its animator, and its divider alpha to the same value.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

internal suspend fun ItineraryListFragment.updateHeaderAlpha(alpha: Float) {
    mBinding.titleBar.setTextAlphaByAnimator(alpha)
    mBinding.titleBar.setDividerAlpha(alpha)
}
