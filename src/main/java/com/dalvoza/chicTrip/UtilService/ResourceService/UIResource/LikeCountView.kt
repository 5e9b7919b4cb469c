package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.TriggerVibrationEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.LikeCountViewBinding

/**
 * Thumb icon with a count. The icon pops in only when the change targets this item's identity
 * code, or when updateLikeState is called directly.
 */
class LikeCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    //*****************************************************************************
    // Attributes.
    //*****************************************************************************
    companion object {
        /**
         * Shared by every LikeCountView instance. setLikeState animates only the view whose code
         * matches, and any animation end clears it.
         */
        internal var mLikeCountViewTargetIdentityCode: String = ""
    }

    /**
     * These defaults are the only values assigned here. Nothing in this class changes them.
     */
    private var mLikeOff = R.drawable.so_thumb_up

    private var mLikeOn = R.drawable.so_thumb_up_horizontal

    private var mIsLike = false
    /**
     * A count of 0 shows empty text instead of a formatted zero.
     */
    private var mCount = 0L

    /**
     * Assigned in init, so it is ready before any public call.
     */
    private lateinit var mBinding: LikeCountViewBinding
    //*****************************************************************************
    // Initialization.
    //*****************************************************************************
    init {
        // Inflate the layout and set it as the content view of the widget.
        LayoutInflater.from(context).inflate(R.layout.like_count_view, this, false).apply {
            // Added by hand after inflating with attachToRoot false, so the binding is made from
            // the inflated root.
            addView(this)

            // Initialize bindings.
            mBinding = LikeCountViewBinding.bind(this)
        }
    }
    //*****************************************************************************
    // Private functions.
    //*****************************************************************************
    // Make an animation view.
    private fun setAnimation() {
        // Get the animation duration.
        val duration = context.resources.getInteger(R.integer.style_animation_duration_4).toLong()
        // Set the animation.
        val scaleXAnimator = ObjectAnimator.ofFloat(
            mBinding.likeImage,
            "scaleX",
            0f, 1.5f, 1f
        )

        // Both axes run 0 → 1.5 → 1 together, so the thumb grows from nothing, overshoots and
        // settles. The image state is already set before this runs.
        val scaleYAnimator = ObjectAnimator.ofFloat(
            mBinding.likeImage,
            "scaleY",
            0f, 1.5f, 1f
        )

        // Dual animations can be set to play at the same time.
        AnimatorSet().apply {
            // Play together.
            playTogether(scaleXAnimator, scaleYAnimator)
            // Set the animation duration.
            this.duration = duration
            // Set the animation interpolator.
            this.interpolator = OvershootInterpolator()
            // Add a listener.
            addListener(object : AnimatorListenerAdapter() {
                // Clearing the shared code here stops a later rebind of the same item from
                // animating again. Note that setLikeState never vibrates, while updateLikeState
                // vibrates when liked.
                override fun onAnimationEnd(animation: Animator) {
                    // Reset.
                    mLikeCountViewTargetIdentityCode = ""
                }
            })
        }.start()
    }

    // Set the image resource state
    private fun setImageResourceState() {
        // Get the resource ID based on whether it is the liked state.
        val resId = if (mIsLike) mLikeOn else mLikeOff
        // Set the image resource.
        mBinding.likeImage.setImageResource(resId)
    }

    // Set the TextView of the like count.
    private fun setLikeCountTextView() {
        // Format the count.
        val count = FunctionService.countViews(mCount)
        // Set the count text.
        val countText = if (mCount == 0L) "" else count
        // Set the count text.
        mBinding.countText.text = countText
    }
    //*****************************************************************************
    // Access functions.
    //*****************************************************************************
    // Set like state.
    internal fun setLikeState(identityCode: String, isLike: Boolean, count: Long = 0L) {
        // Record the state for later use.
        mIsLike = isLike
        // Set the count.
        mCount = count
        // Set the count text.
        setLikeCountTextView()
        // Set the resource.
        setImageResourceState()
        // If data mismatches, exit to prevent display issues.
        if (mLikeCountViewTargetIdentityCode != identityCode) return
        // Set the animation.
        setAnimation()
    }

    // Refresh the target data identity code.
    internal fun updateIdentityCode(identityCode: String) {
        // Set the identity code.
        mLikeCountViewTargetIdentityCode = identityCode
    }

    // Update the like state.
    internal fun updateLikeState(isLike: Boolean, count: Long = 0L) {
        // Record the state for later use.
        mIsLike = isLike
        // Set the count.
        mCount = count
        // Set the count text.
        setLikeCountTextView()
        // Set the resource.
        setImageResourceState()
        // Set the animation.
        setAnimation()
        // If set to not liked, no vibration is needed.
        if (!mIsLike) return
        // Trigger vibration.
        FlowEventBusUnit.post(TriggerVibrationEvent(R.integer.vibration_time_2))
    }
}
