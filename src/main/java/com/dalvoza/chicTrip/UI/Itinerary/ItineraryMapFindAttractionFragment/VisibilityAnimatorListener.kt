package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * One listener serves two cases chosen by kind. The meaning of target and extra depends on which
 * constructor set them. (A third case of the merged class drove a floating action button's own
 * show/hide state, which is internal to the Material library and not reachable from here.)
 */
class VisibilityAnimatorListener : AnimatorListenerAdapter {
    private val kind: Int
    private val visible: Boolean
    private val target: Any?
    private val extra: Any?

    // Fades the fragment's card view in or out
    constructor(
        fragment: ItineraryMapFindAttractionFragment,
        visible: Boolean,
        animator: ValueAnimator
    ) {
        kind = 0
        this.visible = visible
        this.target = fragment
        this.extra = animator
    }

    // Swaps the visibility of two views around the animation
    constructor(
        visible: Boolean,
        animFade: View,
        animTarget: View
    ) {
        kind = 1
        this.visible = visible
        this.target = animFade
        this.extra = animTarget
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val fragment = target as ItineraryMapFindAttractionFragment
                val visible = visible
                // Forces the end state, so an ended fade leaves the card either fully opaque and
                // visible or fully transparent and gone.
                fragment.binding.cardView.alpha = if (visible) 1.0f else 0.0f
                fragment.binding.cardView.visibility = if (visible) View.VISIBLE else View.GONE
                (extra as ValueAnimator).removeAllListeners()
            }
            1 -> {
                val visible = visible
                val animFade = target as View
                val animTarget = extra as View
                // Only the hide case acts at the end: animFade becomes invisible and animTarget
                // returns to full opacity. The show case did its work at start.
                if (!visible) {
                    animFade.visibility = View.INVISIBLE
                    animTarget.alpha = 1.0f
                    animTarget.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> {
                // Before a show, animFade becomes visible and animTarget is hidden at zero alpha.
                if (visible) {
                    val animFade = target as View
                    val animTarget = extra as View
                    animFade.visibility = View.VISIBLE
                    animTarget.alpha = 0f
                    animTarget.visibility = View.INVISIBLE
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
