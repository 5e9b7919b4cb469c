/*
 * Sets the fade overlay's alpha at the start and end of an animation, and type chooses the
 * direction. Type 0 starts the overlay transparent and leaves it fully opaque. Any other type
 * starts it opaque, ends it transparent and sets it GONE. Nothing here sets the overlay VISIBLE,
 * so a fade-in shows only if it is already visible.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ItineraryOverviewAnimatorListener(val fragment: ItineraryDetailFragment, val type: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationStart(animation)
                fragment.binding.fadeOverlayView.alpha = 0f
            }

            else -> {
                super.onAnimationStart(animation)
                fragment.binding.fadeOverlayView.alpha = 1f
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                fragment.binding.fadeOverlayView.alpha = 1f
            }

            else -> {
                super.onAnimationEnd(animation)
                fragment.binding.fadeOverlayView.alpha = 0f
                fragment.binding.fadeOverlayView.visibility = View.GONE
            }
        }

    }
}
