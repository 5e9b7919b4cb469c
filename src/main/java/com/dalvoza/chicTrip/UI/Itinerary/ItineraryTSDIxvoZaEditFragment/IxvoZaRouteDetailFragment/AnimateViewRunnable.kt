/*
 * Runs one of two animations on the fragment's views, both sliding a view to targetY over the
 * duration read from resources; mode is fixed when the runnable is built.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import app.animation.AnimatorDispatchListener
import com.dalvoza.chicTrip.R

class AnimateViewRunnable(
    private val fragment: IxvoZaRouteDetailFragment,
    private val targetY: Float,
    private val mode: Int
) : Runnable {
    override fun run() {
        // requireContext throws if the fragment is detached, so this runnable must execute while
        // the fragment is attached.
        val animationDuration = fragment.requireContext().resources.getInteger(
            R.integer.default_anim_time_duration).toLong()
        // Mode 0 moves the location button; any other mode moves and reveals the card view
        when (mode) {
            0 -> {
                // No start() call is needed because a ViewPropertyAnimator starts by itself on the
                // next frame; only this button's animation gets the listener.
                fragment.binding.locationFloatButton.animate()
                    ?.translationY(targetY)
                    ?.setDuration(animationDuration)
                    ?.setListener(AnimatorDispatchListener(fragment, 6))
            }
            else -> {
                // The card fades fully in while it slides, from whatever alpha it currently holds.
                fragment.binding.cardView.animate()
                    ?.translationY(targetY)
                    ?.alpha(1.0f)
                    ?.setDuration(animationDuration)
            }
        }
    }
}
