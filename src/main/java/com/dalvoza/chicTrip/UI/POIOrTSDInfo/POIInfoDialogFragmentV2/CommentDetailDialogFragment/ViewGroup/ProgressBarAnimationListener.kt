/*
 * Copies each integer frame of a ValueAnimator into the progress bar at one fixed index of a
 * shared list, so each animator drives a single bar.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.ViewGroup

import android.animation.ValueAnimator
import android.widget.ProgressBar

class ProgressBarAnimationListener(
    private val progressBars: List<ProgressBar>,
    private val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The Int cast needs an animator built with ValueAnimator.ofInt, and index must fall
        // within the list.
        progressBars[index].progress = animator.animatedValue as Int
    }
}
