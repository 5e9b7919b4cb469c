package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import android.animation.Animator
import android.view.View

/**
 * Mode 0 shows and hides loadingView; any other mode drives progressView.
 */
class AnimatorVisibilityListener(
    val fragment: RentCarPlanDetailFragment,
    val mode: Int
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when(mode) {
            0 -> fragment.binding.loadingView.visibility = View.VISIBLE
            else -> fragment.binding.progressView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when(mode) {
            0 -> fragment.binding.loadingView.visibility = View.GONE
            else -> fragment.binding.progressView.visibility = View.GONE
        }
    }

    /**
     * Hides the view as on end, so a cancelled animation does not leave it visible.
     */
    override fun onAnimationCancel(animation: Animator) {
        when(mode) {
            0 -> fragment.binding.loadingView.visibility = View.GONE
            else -> fragment.binding.progressView.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
