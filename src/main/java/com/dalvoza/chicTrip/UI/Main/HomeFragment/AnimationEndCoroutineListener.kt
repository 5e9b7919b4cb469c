package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Listener for the Maru A animation: shows the image when the animation
 * starts and continues in the view lifecycle's coroutine scope when it ends.
 */
class AnimationEndCoroutineListener(
    private val fragment: HomeFragment,
    private val show: Boolean,
    private val targetX: Float,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
            // The follow-up runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            if (fragment.isAdded && !fragment.isDetached && fragment.view != null) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // show, targetX and duration are passed on unchanged.
                    fragment.startAnimatorMaruAAnimationEnd(show, targetX, duration)
                }
            }
        }

    override fun onAnimationStart(animation: Animator) {

        if (fragment.isAdded && fragment.view != null) {
            // Makes Maru A visible for the run; HomeAnimatorListener mode 0 sets its alpha back to
            // 0.
            fragment.mBinding.maruAImageView.setAlpha(1.0f)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
