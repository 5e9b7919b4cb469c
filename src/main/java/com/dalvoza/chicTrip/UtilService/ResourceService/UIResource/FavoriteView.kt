package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.TriggerVibrationEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.FavoriteViewBinding
import androidx.core.content.ContextCompat

/**
 * Star toggle whose icon pops in with a scale animation when the change was targeted at this
 * item's identity code.
 */
class FavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    //*****************************************************************************
    // Attributes.
    //*****************************************************************************
    companion object {
        /**
         * Shared by every FavoriteView instance. Only the view whose updateFavorite receives a
         * matching code animates and vibrates, and any animation end clears it, so rebinding the
         * same item later shows the state without replaying the effect.
         */
        internal var mFavoriteViewTargetIdentityCode: String = ""
    }

    /**
     * The icon is not set in init, so the layout's own image shows until the first update call.
     */
    private var mIsFavorite = false
    /**
     * Defaults that setFavoriteResource may replace. The new drawables only appear on the next
     * update call, because setFavoriteResource does not redraw.
     */
    private var mFavoriteOff = R.drawable.star_circle

    private var mFavoriteOn = R.drawable.star_circle_fill
    private lateinit var mBinding: FavoriteViewBinding
    //*****************************************************************************
    // Initialization.
    //*****************************************************************************
    init {
        // Inflate the layout and set it as the content view of the widget.
        LayoutInflater.from(context).inflate(R.layout.favorite_view, this, false).apply {
            // Inflated with attachToRoot false and then added by hand, so `this` is the inflated
            // root and the binding is made from it rather than from the container.
            addView(this)

            // Initialize bindings.
            mBinding = FavoriteViewBinding.bind(this)
        }
    }
    //*****************************************************************************
    // Private functions.
    //*****************************************************************************
    // Make an animation view.
    private fun setAnimation() {
        // Get the animation duration.
        val duration = context.resources.getInteger(R.integer.style_animation_duration_4).toLong()
        // Set the default image resource first.
        setImageResourceBasedOnFavoriteState()
        // Set the animation.
        val scaleXAnimator = ObjectAnimator.ofFloat(
            mBinding.secondImage,
            "scaleX",
            0f, 1.5f, 1f
        )

        // Both axes run 0 → 1.5 → 1 together, so the icon grows from nothing, overshoots by half
        // its size and settles at full size. The OvershootInterpolator adds its own overshoot on
        // top.
        val scaleYAnimator = ObjectAnimator.ofFloat(
            mBinding.secondImage,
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
                // This clears the shared code when any instance's animation ends, including one
                // started by updateFavoriteHasAnimation.
                override fun onAnimationEnd(animation: Animator) {
                    // Reset.
                    mFavoriteViewTargetIdentityCode = ""
                }
            })
        }.start()
    }

    // Set the image resource based on whether it is the collected state.
    private fun setImageResourceBasedOnFavoriteState() {
        // Get the resource ID based on whether it is the collected state.
        val resId = if (mIsFavorite) mFavoriteOn else mFavoriteOff
        // Set the image resource.
        mBinding.secondImage.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }
    //*****************************************************************************
    // Access functions.
    //*****************************************************************************
    // Update the favorite resource.
    internal fun setFavoriteResource(@DrawableRes favoriteOff: Int, @DrawableRes favoriteOn: Int) {
        // Set the favorite resource.
        mFavoriteOff = favoriteOff
        // Set the favorite resource.
        mFavoriteOn = favoriteOn
    }

    // Updating the favorite with an animation view.
    fun updateFavorite(isFavorite: Boolean, identityCode: String) {
        // Record the state for later use.
        mIsFavorite = isFavorite
        // Check if the current data matches. If not, only set to the final.
        if (mFavoriteViewTargetIdentityCode == identityCode) {
            // Set the animation.
            setAnimation()
            // If set to not favorited, no vibration is needed.
            if (!mIsFavorite) return
            // Trigger vibration.
            FlowEventBusUnit.post(TriggerVibrationEvent(R.integer.vibration_time_2))
        } else {
            // Only set the final one.
            setImageResourceBasedOnFavoriteState()
        }
    }

    // Updating the favorite with an animation view.
    internal fun updateFavoriteHasAnimation(isFavorite: Boolean) {
        // Record the state for later use.
        mIsFavorite = isFavorite
        // Set the animation.
        setAnimation()
        // If set to not favorited, no vibration is needed.
        if (!mIsFavorite) return
        // Trigger vibration.
        FlowEventBusUnit.post(TriggerVibrationEvent(R.integer.vibration_time_2))
    }

    // Refresh the target data identity code.
    internal fun updateIdentityCode(identityCode: String) {
        // Set the identity code.
        mFavoriteViewTargetIdentityCode = identityCode
    }

    /**
     * This is the plain binding path. It sets only the icon, never animates or vibrates, and
     * leaves the shared identity code untouched.
     */
    internal fun updateFavorite(isFavorite: Boolean) {
        // Record the state for later use.
        mIsFavorite = isFavorite
        // Set the image resource based on whether it is the collected state.
        setImageResourceBasedOnFavoriteState()
    }
}
