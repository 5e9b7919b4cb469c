/*
 * Copies each frame's animated value into the view model's scrollDistance; the animator must
 * produce Float values, otherwise the cast throws.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.animation.ValueAnimator

class HeaderAnimatorUpdateListener(private val explorefragment: ExploreInspirationFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val scrollDistance = explorefragment.viewModel.scrollDistance
        val animatedValue = valueAnimator.animatedValue as Float
        scrollDistance.value = animatedValue
    }
}
