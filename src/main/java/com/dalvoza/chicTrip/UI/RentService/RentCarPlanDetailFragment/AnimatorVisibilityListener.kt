/*
 * Ties a slide hint image's visibility to an animation's lifetime: the image shows when the
 * animator starts and is set GONE when it ends or is cancelled, so it takes no layout space
 * afterward.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import android.animation.Animator
import android.view.View

/**
 * Mode 0 shows and hides the first slide hint image; any other mode drives the last one.
 */
class AnimatorVisibilityListener(
    val fragment: RentCarPlanDetailFragment,
    val mode: Int
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when(mode) {
            0 -> fragment.mBinding.firstSlideImageView.visibility = View.VISIBLE
            else -> fragment.mBinding.lastSlideImageView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when(mode) {
            0 -> fragment.mBinding.firstSlideImageView.visibility = View.GONE
            else -> fragment.mBinding.lastSlideImageView.visibility = View.GONE
        }
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so GONE is set twice with the same result.
     */
    override fun onAnimationCancel(animation: Animator) {
        when(mode) {
            0 -> fragment.mBinding.firstSlideImageView.visibility = View.GONE
            else -> fragment.mBinding.lastSlideImageView.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
