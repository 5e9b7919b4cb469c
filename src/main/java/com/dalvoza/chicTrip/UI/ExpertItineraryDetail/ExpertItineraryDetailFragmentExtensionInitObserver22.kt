/*
 * Shifts both sliding views horizontally by the same changeItemScroll offset, keeping them
 * aligned.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver22(changeItemScroll: Float) {
    mBinding.firstSlidingView.translationX = changeItemScroll
    mBinding.secondSlidingView.translationX = changeItemScroll
}
