package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.b0_2
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R

/**
 * Height grows linearly with percentage from 0 up to the _20sdp size. For example, if that
 * dimension resolves to 40px, 50 gives 20px, 100 gives 40px and 0 collapses the view.
 */
fun ExploreAreaDialogFragment.setHeaderWitheAreaImageViewHeight(percentage: Double) {
    val minHeight = requireContext().resources.getDimensionPixelSize(R.dimen._20sdp).toFloat()
    val maxHeight = 0f
    val newHeight = percentage * (minHeight - maxHeight) / 100
    // Layout params may only be changed on the main thread, so the update is posted there.
    requireActivity().runOnUiThread {
        setHeaderImageHeight(this, newHeight)
    }
}

private fun setHeaderImageHeight(
    fragment: ExploreAreaDialogFragment,
    heightPx: Double,
) {
    // Reassigning layoutParams, rather than only changing their fields, makes the view request a
    // new layout. The cast needs the image view's parent to be a FrameLayout.
    fragment.binding.headerWitheAreaImageView.layoutParams =
        (fragment.binding.headerWitheAreaImageView.layoutParams as FrameLayout.LayoutParams).apply {
            height = heightPx.toInt()
        }
}

/**
 * Below 10 percent, every toolbar element switches to one state together; 10 and above switches
 * all of them back, so the threshold must stay the same in each branch.
 */
fun ExploreAreaDialogFragment.setToolbarState(percentage: Double) {
    val title = baseViewModel.title
    val subtitle = baseViewModel.subtitle
    requireActivity().runOnUiThread {
        toolbarBinding.titleTextView.text =
            if (percentage < 10) b0_2.r(
                title,
                subtitle
            ) else title
        toolbarBinding.subtitleTextView.text =
            if (percentage < 10) "" else subtitle
        toolbarBinding.titleTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (percentage < 10) {
                requireContext().resources.getDimensionPixelSize(R.dimen._14ssp).toFloat()
            } else {
                requireContext().resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
            },
        )
        toolbarBinding.titleTextView.typeface =
            f1.m_2.a(
                if (percentage < 10) {
                    2131296259
                } else {
                    2131296257
                },
                requireContext(),
            )
        toolbarBinding.subtitleTextView.visibility =
            if (percentage < 10) View.INVISIBLE else View.VISIBLE
        toolbarBinding.toolbarImageView.setBackgroundColor(
            if (percentage < 10) {
                ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                ContextCompat.getColor(requireContext(), R.color.white_three_color)
            },
        )
        toolbarBinding.toolbarImageView.setImageDrawable(
            if (percentage < 10) {
                ContextCompat.getDrawable(requireContext(), R.drawable.landing_page_close_button_ic)
            } else {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.explore_tour_area_page_leaf_decoration_image_ic,
                )
            },
        )
        // The cast needs the toolbar root to sit inside a Toolbar; any other parent throws here.
        toolbarBinding.root.layoutParams =
            (toolbarBinding.root.layoutParams as Toolbar.LayoutParams).apply {
                height =
                    if (percentage < 10) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
            }
        binding.toolbarBackgroundView.alpha = if (percentage < 10) 1f else 0f
    }
}
