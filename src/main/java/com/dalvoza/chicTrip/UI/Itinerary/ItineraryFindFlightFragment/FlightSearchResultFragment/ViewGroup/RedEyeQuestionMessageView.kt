/*
 * A ConstraintLayout that inflates the red-eye question layout into itself and fades out on
 * request. hide() animates alpha to 0 and hands the end of the animation to
 * RedEyeQuestionMessageEndAction with kind 1. That action sets the view GONE and fires onHidden.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.RedEyeQuestionViewBinding

class RedEyeQuestionMessageView(context: Context) : ConstraintLayout(context, null) {



    /**
     * Milliseconds that the show step waits before calling hide().
     */
    val showDelayMillis = context.resources.getInteger(R.integer.stay_page_prompt_fade_in_delay).toLong()

    val hideDurationMillis = context.resources.getInteger(R.integer.stay_page_prompt_fade_out_duration).toLong()

    val binding: RedEyeQuestionViewBinding = RedEyeQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A spec of 0 is UNSPECIFIED, so the view measures to its content and has measuredWidth
        // and measuredHeight before it is laid out.
        measure(0, 0)
    }

    internal val marginEnd
        get() = (binding.arrowImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    var onHidden: (() -> Unit)? = null

    fun hide() {
        animate()?.apply {
            alpha(0f)
            duration = hideDurationMillis
            interpolator = AccelerateInterpolator()
            // withEndAction runs only if the fade finishes. A cancelled fade leaves the view
            // VISIBLE and does not fire onHidden.
            withEndAction(RedEyeQuestionMessageEndAction(this@RedEyeQuestionMessageView, 1))
        }?.start()
    }


    companion object {
        /**
         * Same value that RedEyeQuestionMessageEndAction treats as the show kind.
         */
        const val DEFAULT_FLAG = 0
    }


}
