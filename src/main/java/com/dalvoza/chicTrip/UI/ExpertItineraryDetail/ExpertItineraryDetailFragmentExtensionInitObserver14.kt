/*
 * Tints the toolbar's back and share icons with the same previousBottom value.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver14(previousBottom:Int){
    mBinding.toolsBar.setBackImageViewTint(previousBottom)
    mBinding.toolsBar.setShareImageViewTint(previousBottom)
}
