/*
 * Scales scaleView vertically by the angel factor, so 0.5 halves its drawn height.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver20(angel:Double){
    try {
        // scale from the bottom edge
        mBinding.scaleView.pivotY = mBinding.scaleView.height.toFloat()
        mBinding.scaleView.scaleY = angel.toFloat()
    }catch (e:IllegalArgumentException){
        e.printStackTrace()
    }
}
