/*
 * Sets the fade view's alpha directly from y, with no clamping or scaling.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver18(y:Float){
    mBinding.fadeView.alpha = y
}
