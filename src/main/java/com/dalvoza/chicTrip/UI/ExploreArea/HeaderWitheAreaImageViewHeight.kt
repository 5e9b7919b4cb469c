/*
 * Sets the height of headerWitheAreaImageView to a percentage of a height taken from a dimension
 * resource, and applies it on the UI thread.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.launch

fun ExploreAreaDialogFragment.setHeaderWitheAreaImageViewHeight(percentage: Double) {
    lifecycleScope.launch {
        // 景點 imageView 逐漸縮小
        val topLayoutCoverOriginalHeight = resources.getDimensionPixelSize(R.dimen.expert_tour_location_tour_guide_title_layout_background_height).toFloat()
        val targetImageViewHeight = 0.0f

        val beforeShrinkTotalChangeHeight = (topLayoutCoverOriginalHeight - targetImageViewHeight)
        // The target is 0, so this is the height times percentage / 100; for example, 40 percent
        // of 200 px gives 80 px.
        val imageViewHeight = beforeShrinkTotalChangeHeight * percentage / 100

        requireActivity().runOnUiThread {
            mBinding.headerWitheAreaImageView.apply {
                // Reassigning layoutParams makes the view lay itself out again, and the cast
                // expects FrameLayout.LayoutParams.
                layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                    height = imageViewHeight.toInt()
                }
            }
        }
    }
}
