/*
 * Shows one carousel item as a Lottie animation that plays once, only when the item is forced, and
 * reports when it ends. bind stores the model and sets the animation; forced items get the end
 * listener attached and play from the start, while others lose the listener and sit paused on the
 * first frame. The listener reads the stored model, so it must not fire before bind. The adapter
 * calls releaseLottieAnimation on recycle to stop playback and detach the listener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.Adapter

import android.animation.Animator
import android.content.Context

import androidx.annotation.RawRes
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OverlayPromoCarouselPopupWindow.DataModel.OverlayPromoCarouselModel
import com.dalvoza.chicTrip.databinding.OverlayPromoCarouseItemBinding

class OverlayPromoCarouseViewHolder(
    private val mContext   : Context,
    private val view       : OverlayPromoCarouseItemBinding,
    private val mPlayDoneListener : ((model :OverlayPromoCarouselModel) -> Unit)?
) : RecyclerView.ViewHolder(view.root)
{
    init {
        // Zero repeats means a single play-through, so onAnimationEnd fires once per play.
        view.animationView.repeatCount = 0
    }

    /**
     * Currently bound model
     */
    private lateinit var mModel: OverlayPromoCarouselModel

    /**
     * Pause Lottie animation view
     */
    private fun pauseLottieAnimation() {
        view.animationView.pauseAnimation()
        view.animationView.progress = 0f
    }

    /**
     * Play Lottie view
     */
    private fun playLottieAnimation() {
        view.animationView.progress = 0f
        view.animationView.playAnimation()
    }

    /**
     * Set Lottie resource
     */
    private fun setLottieAnimation(@RawRes resId: Int) {
        view.animationView.setAnimation(resId)
    }

    /**
     * @param model -> carousel item to show
     */
    internal fun bind(model: OverlayPromoCarouselModel) {
        mModel = model
        setLottieAnimation(model.animId)
        if(model.isForced) {
            view.animationView.addAnimatorListener(mAnimatorListener)
            playLottieAnimation()
        }
        else {
            view.animationView.removeAnimatorListener(mAnimatorListener)
            // Non-forced items show frame zero and report nothing.
            pauseLottieAnimation()
        }
    }

    /**
     * Listener for animation status events.
     */
    private val mAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {

        override fun onAnimationEnd(animation: Animator) {
            // Reads mModel when the event fires, which is the item from the most recent bind.
            mPlayDoneListener?.invoke(mModel)
        }

        override fun onAnimationCancel(animation: Animator) {
            /* no-op */
        }

        override fun onAnimationRepeat(animation: Animator) {
            /* no-op */
        }

        override fun onAnimationStart(animation: Animator) {
            /* no-op */
        }

    }


    /**
     * Release Lottie animation
     */
    internal fun releaseLottieAnimation() {
        view.animationView.pauseAnimation()
        view.animationView.cancelAnimation()
        // Once detached, the holder reports nothing until bind attaches the listener again for a
        // forced item.
        view.animationView.removeAnimatorListener(mAnimatorListener)
    }

}
