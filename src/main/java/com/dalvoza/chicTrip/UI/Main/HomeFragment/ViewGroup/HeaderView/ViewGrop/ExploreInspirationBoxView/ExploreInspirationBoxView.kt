/*
 * A card view that plays a season's animation, tints its background with the season color and
 * shows or hides a new badge. setExploreInspirationBoxSeasonEnum and setAnimationEnabled both go
 * through refreshViews, which restarts the animation and repaints the card. Both return silently
 * until a season has been set, and the animation flag is written onto the shared enum constant.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieDrawable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.DataModel.ExploreInspirationBoxSeasonEnum
import com.dalvoza.chicTrip.databinding.ExploreInspirationBoxViewBinding

class ExploreInspirationBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ExploreInspirationBoxViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading this before setExploreInspirationBoxSeasonEnum runs throws
     * UninitializedPropertyAccessException, which playAnimation does not guard against.
     */
    lateinit var mExploreInspirationBoxSeasonEnum: ExploreInspirationBoxSeasonEnum

    /**
     * Stroke is a quarter dp rounded to whole pixels: density 3.0 gives round(0.75) = 1 px,
     * density 1.5 gives round(0.375) = 0 px.
     */
    init {

        //host card style
        binding.card.strokeWidth = Math.round(resources.displayMetrics.density * 0.25f)
        binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimaryInverse))

    }

    fun playAnimation() {
        binding.animation.apply {
            //reset repeat count and frame
            if (isAnimating) {
                repeatCount = 0
                frame = 0
            }

            //animation init
            setAnimation(mExploreInspirationBoxSeasonEnum.animJson)

            // Cancelling after loading leaves a disabled season stopped rather than still looping
            // from an earlier call.
            cancelAnimation()
            //loop only when animation is enabled
            if (!mExploreInspirationBoxSeasonEnum.isShowAnim) return
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun setAnimationEnabled(isEnabled: Boolean) {
        if (!::mExploreInspirationBoxSeasonEnum.isInitialized) return
        mExploreInspirationBoxSeasonEnum.isShowAnim = isEnabled
        refreshViews()
    }

    private fun refreshViews() {
        if (!::mExploreInspirationBoxSeasonEnum.isInitialized) return
        try {
            //text area color set
            playAnimation()
            // Recoloring only happens when the card background is a GradientDrawable; otherwise
            // the safe cast yields null and this step is skipped.
            val shapeDrawable = binding.card.background as? GradientDrawable
            shapeDrawable?.let {
                it.color =
                    ColorStateList.valueOf(Color.parseColor(mExploreInspirationBoxSeasonEnum.textAreaColor))
                binding.card.background = it
            }

            //new
            binding.newImageView.isVisible = mExploreInspirationBoxSeasonEnum.isShowNew

        } catch (e: IllegalArgumentException) {
            // Color.parseColor throws IllegalArgumentException on an unparsable color string,
            // which also skips the badge update that follows it.
            e.printStackTrace()
        }
    }

    internal fun setExploreInspirationBoxSeasonEnum(seasonEnum: ExploreInspirationBoxSeasonEnum) {
        this.mExploreInspirationBoxSeasonEnum = seasonEnum

        refreshViews()
    }
}
