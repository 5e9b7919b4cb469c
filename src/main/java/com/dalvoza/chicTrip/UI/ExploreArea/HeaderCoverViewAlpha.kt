/*
 * Fades the header cover view out as the percentage grows, applying the alpha on the UI thread.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun ExploreAreaDialogFragment.setHeaderCoverViewAlpha(percentage: Double) {
    lifecycleScope.launch {
        // 依百分比淡出封面
        val topLayoutCoverOriginalAlpha = 1.0f
        // For example, 25 gives an alpha of 0.75, and 100 gives 0.
        val alpha = topLayoutCoverOriginalAlpha - (percentage * topLayoutCoverOriginalAlpha / 100)

        requireActivity().runOnUiThread {
            mBinding.headerCoverView.alpha = alpha.toFloat()
        }
    }
}
