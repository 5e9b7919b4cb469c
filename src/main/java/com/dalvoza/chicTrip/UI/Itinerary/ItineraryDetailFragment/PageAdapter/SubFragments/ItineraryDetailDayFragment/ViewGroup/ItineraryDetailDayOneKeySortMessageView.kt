/*
 * Holds a message layout that starts fully transparent and is measured and given a fresh id as
 * soon as it is built, so its size and id are known before any layout pass. fadeOut animates it to
 * transparent with an accelerating curve, then calls the onSortDone callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ViewGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryDetailDayOneKeySortMessageViewBinding

class ItineraryDetailDayOneKeySortMessageView(context: Context) : ConstraintLayout(context, null) {

    companion object {
        internal const val DEFAULT_FLAG = 0
    }

    /**
     * Duration in milliseconds, read once from an integer resource and used by fadeOut.
     */
    val animationDuration: Long =
        context.resources.getInteger(R.integer.reply_motion_duration_large).toLong()

    private val binding: ItineraryDetailDayOneKeySortMessageViewBinding
    internal var onSortDone: (() -> Unit)? = null

    init {
        // Inflated without attaching, then added explicitly just below.
        binding = ItineraryDetailDayOneKeySortMessageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        addView(binding.root)

        alpha = 0F

        // A spec of 0 is UNSPECIFIED with size 0, so the view measures to its content's natural
        // size.
        measure(DEFAULT_FLAG, DEFAULT_FLAG)

        id = View.generateViewId()

    }

    /**
     * Runs onSortDone only when the fade finishes.
     */
    internal fun fadeOut() {
        // withEndAction runs only when the animation ends normally, so a cancelled fade never
        // calls onSortDone.
        animate()
            ?.alpha(0F)
            ?.setDuration(animationDuration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.withEndAction { onSortDone?.invoke() }
            ?.start()
    }

}
