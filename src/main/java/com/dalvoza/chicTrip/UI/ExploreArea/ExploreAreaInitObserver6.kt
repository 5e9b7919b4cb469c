/*
 * Applies a header progress percentage that arrives as a one-shot event; an event that was already
 * handled returns early. Pull-to-refresh is enabled only at exactly 100. Two IO coroutines set the
 * header image height and the cover alpha, and the icon and title positions move linearly with
 * progress.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

private fun ExploreAreaDialogFragment.applyHeaderProgress(event: Event<Double>) {
    val progress = event.getContentIfNotHandled() ?: return
    mBinding.refreshLayout.setEnabled(progress == 100.0)
    lifecycleScope.launch(Dispatchers.IO) {
        setHeaderWitheAreaImageViewHeight(progress)
    }
    lifecycleScope.launch(Dispatchers.IO) {
        setHeaderCoverViewAlpha(progress)
    }
    applyTitleCollapse(progress)
    // This reduces to twice the icon width. For example, a 40 px icon at progress 50 puts the
    // icon's x at the bar width.
    val maxShift = (mBinding.headerBar.width + mBinding.headerIcon.width) - (mBinding.headerBar.width - mBinding.headerIcon.width)
    mBinding.headerIcon.x = (mBinding.headerBar.width + mBinding.headerIcon.width - maxShift * progress / 100.0).toFloat()
    val startY = -requireContext().resources.getDimensionPixelSize(R.dimen.spacingLG)
    mBinding.headerTitle.y = (startY + (0 - startY) * progress / 100.0).toFloat()
}
