/*
 * Paints the toolbar's back and share image backgrounds with one color value.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

private fun ExpertItineraryDetailFragment.applyBackImageAndShareBackground(color: Int) {
    mBinding.toolsBar.setBackImageViewBackground(color)
    mBinding.toolsBar.setShareImageViewBackground(color)
}
