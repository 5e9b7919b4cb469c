/*
 * Drives the fade of the dim progress block view. For type 0 the view fades in, starting at alpha
 * 0 and ending at alpha 1. For every other type it fades out, starting at alpha 1 and ending at
 * alpha 0, and is then hidden.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeAnimatorListener(private val fragment: ExploreFragment, private val type: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                fragment.mBinding.dimProgressBllockView.alpha = 1f
            }
            else -> {
                super.onAnimationEnd(animation)
                with(fragment) {
                    binding.dimProgressBllockView.alpha = 0F
                    // INVISIBLE hides the view but keeps its layout space.
                    binding.dimProgressBllockView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationStart(animation)
                fragment.mBinding.dimProgressBllockView.alpha = 0f
            }
            else -> {
                super.onAnimationStart(animation)
                fragment.mBinding.dimProgressBllockView.alpha = 1f
            }
        }
    }
}
