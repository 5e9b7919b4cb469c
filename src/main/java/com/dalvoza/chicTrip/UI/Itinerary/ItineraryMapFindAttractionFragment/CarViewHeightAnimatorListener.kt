/*
 * Drives the card view's height from an integer ValueAnimator: on every frame it writes the
 * animated value into the layout params and requests a new layout.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.animation.ValueAnimator

class CarViewHeightAnimatorListener(
    private val fragment: ItineraryMapFindAttractionFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator produces Int values, as one built with
        // ValueAnimator.ofInt does.
        val value = animation.animatedValue as Int
        val params = fragment.binding.cardView.layoutParams
        params.height = value
        fragment.binding.cardView.layoutParams = params
        fragment.binding.cardView.requestLayout()
    }
}
