package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * When the header's snap animation ends (shown or tucked away), the header's animation progress
 * is recomputed from the final scroll distance.
 */
class HeaderAnimatorEndListener(private val fragment: ExploreInspirationFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.updateAnimationProgress()
    }
}
