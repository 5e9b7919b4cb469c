package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.animation.Animator
import android.animation.ObjectAnimator
import com.dalvoza.chicTrip.R

/**
 * Animation listener for the IP images of HomeFragment.
 *
 * Mode 0 hides the Maru A image when its animation ends and slides the
 * IP image in; any other mode adjusts the IP image's alpha and the side
 * buttons for the current scroll position.
 */
class HomeAnimatorListener(
    private val fragment: HomeFragment,
    private val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val b = this.fragment
        when (this.mode) {
            // The animation can end after the fragment's view is gone, so binding is only touched
            // while it is added and has a view.
            0 -> if (b.isAdded && b.view != null) {
                b.binding.maruAImageView.setAlpha(0.0f)
                // The image slides from one own width to the right back to translation 0.
                val to = b.binding.ipImageView.getWidth().toFloat()
                val numcontext = b.context
                val resources = numcontext?.resources
                // Falls back to 500 ms when there is no context to read the duration resource
                // from.
                val duration = if (numcontext != null && resources != null) resources.getInteger(R.integer.home_bottom_animation_duration).toLong() else 500L
                val objectAnimator = ObjectAnimator.ofFloat(b.binding.ipImageView, "translationX", to, 0f)
                objectAnimator.duration = duration
                // The mode 1 listener hides the image during the slide when scrolled and restores
                // it at the end.
                objectAnimator.addListener(HomeAnimatorListener(b, 1))
                objectAnimator.start()
            }
            else -> if (b.isAdded && b.view != null) {
                b.binding.ipImageView.setAlpha(1.0f)
                // Side buttons move only when the page is scrolled. The scroll offset must hold a
                // Number or the cast throws.
                if (b.binding.scrollView.scrollY > 0) {
                    b.positionSideButtons((b.viewModel.dataCount.value as Number).toInt())
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        val b = this.fragment
        when (this.mode) {
            0 -> {}
            else -> if (b.isAdded && b.view != null) {
                // The image is invisible while the page is scrolled and visible at the top.
                val recommendHeight = if (b.binding.scrollView.scrollY > 0) 0.0f else 1.0f
                b.binding.ipImageView.setAlpha(recommendHeight)
            }
        }
    }
}
