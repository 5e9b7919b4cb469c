/*
 * Applies each animated integer as the view pager's bottom padding and keeps its other three
 * paddings. It is driven by the ValueAnimator.ofInt in the mode 3 runnable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.animation.ValueAnimator

class ViewPagePaddingUpdater
    (private val fragment: GenerateOneClickSortingResultFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator is built with ofInt; a float animator would make it
        // throw ClassCastException.
        val animVal = animation.animatedValue as Int
        fragment.mBinding.viewPager
            .run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    animVal
                )
            }
    }
}
