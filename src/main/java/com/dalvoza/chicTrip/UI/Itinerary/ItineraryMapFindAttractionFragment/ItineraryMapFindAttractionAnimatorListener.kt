/*
 * Sets the alpha of the fragment's overlay view at the start and end of an animation. Mode 0 takes
 * it from 0 to 1, and any other mode takes it from 1 to 0 and then hides it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Fades the view in (mode 0) or out (any other mode) while the animation runs.
 */
class ItineraryMapFindAttractionAnimatorListener(
    val fragment: ItineraryMapFindAttractionFragment, val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (mode == 0) fragment.binding.overlayView.alpha = 0f
        else fragment.binding.overlayView.alpha = 1f
    }
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (mode == 0) fragment.binding.overlayView.alpha = 1f
        else fragment.binding.overlayView.run {
            alpha = 0f
            // INVISIBLE keeps the overlay's layout space but stops drawing it. Mode 0 never
            // changes visibility, so the view it fades in must already be visible.
            visibility = View.INVISIBLE
        }
    }
}
