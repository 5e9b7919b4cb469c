/*
 * Adds the one-click sorting tooltip to a day page's list and starts its entry animation. It
 * places a message view in the header row (position 0) and an arrow image in the first item row
 * (position 1), pinning each with ConstraintSet. It keeps both views on the
 * ItineraryDetailFragment, where the start and end runnables of the image animation can reach
 * them. The image fades in while sliding left from one width off to the right.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDHeaderViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDItemViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ViewGroup.ItineraryDetailDayOneKeySortMessageView

internal fun showOneKeySortTooltipAndAnim(fragment: Fragment, detailFragment: ItineraryDetailFragment) {
    // Unchecked cast: any other fragment type throws ClassCastException.
    val day = fragment as ItineraryDetailDayFragment

    // Header row holds the message view
    val day_header = day.mBinding.recyclerView.findViewHolderForAdapterPosition(0) as? VerticalTSDHeaderViewHolder ?: return
    // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the function
    // quietly does nothing until both rows exist.
    val day_opts = day_header.itemView as? ConstraintLayout ?: return

    // First item row holds the animated image
    val event_header = day.mBinding.recyclerView.findViewHolderForAdapterPosition(1) as? VerticalTSDItemViewHolder ?: return
    val event_opts = event_header.itemView as? ConstraintLayout ?: return

    detailFragment.sortMessageView = ItineraryDetailDayOneKeySortMessageView(detailFragment.requireContext())

    day_opts.addView(detailFragment.sortMessageView)

    // Sides: 3 = top, 7 = end
    detailFragment.sortMessageView?.let { messageView ->
        val constraints = ConstraintSet().apply { clone(day_opts) }
        messageView.let { w ->
            constraints.connect(w.id, 3, day_opts.id, 3, 0)
            constraints.connect(w.id, 7, day_opts.id, 7, 0)
        }
        constraints.applyTo(day_opts)
    }

    // ConstraintSet links views by id, so the image needs a generated id before it is connected.
    detailFragment.imageView = ShapeableImageView(detailFragment.context, null, 0).apply {
        id = View.generateViewId()
        setImageResource(R.drawable.shap_icon_sort_tooltip)
        // Starts invisible; the animation below raises alpha to 1.
        alpha = 0f
    }

    event_opts.addView(detailFragment.imageView)

    detailFragment.imageView?.let { view ->
        val cShrink = detailFragment.requireContext()
            .resources.getDimensionPixelSize(R.dimen.margin_6)
            .times(1.0f)
            .unaryMinus()

        // The view is not laid out yet, so its top is 0 and setting y acts as an upward
        // translation; if margin_6 resolves to 18 px, y becomes -18f.
        view.y = cShrink
        // Both specs are 0, which is UNSPECIFIED, so measuredWidth is the image's natural width
        // before any layout.
        view.measure(0, 0)
        // Shifted right by its own width so the slide to 0 brings it in from that side.
        view.translationX = view.measuredWidth * 1.0f

        val constraints = ConstraintSet().apply { clone(event_opts) }

        view.let { w ->
            constraints.connect(w.id, 7, event_opts.id, 7, 0)
        }

        constraints.applyTo(event_opts)
    }

    (detailFragment.imageView)?.let { view ->
        if (detailFragment.sortMessageView == null) return

        // The same width used as the starting offset, handed to the end runnable.
        val animOffset = view.measuredWidth * 1.0f
        val animDuration = detailFragment.requireContext().resources
            .getInteger(R.integer.anim_sort_tooltip)
            .toLong()

        // The start action runs when the animation begins; the end action runs only if it finishes
        // without being cancelled.
        view.animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(animDuration)
            .setInterpolator(LinearInterpolator())
            .withStartAction(
                ItineraryDetailAnimatorRunnable(
                    detailFragment,
                    animDuration,
                    day_opts,
                    event_opts
                )
            )
            .withEndAction(
                DelayedAnimationRunnable(
                    detailFragment,
                    animOffset,
                    animDuration
                )
            )
            .start()
    }
}
