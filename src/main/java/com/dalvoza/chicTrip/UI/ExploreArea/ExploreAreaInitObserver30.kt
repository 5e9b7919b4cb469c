/*
 * Moves the tab filter bar vertically to the given offset at once, through a view animation of
 * zero duration.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.animation.DecelerateInterpolator

private suspend fun ExploreAreaDialogFragment.animateOverlayTranslation(offset: Float) {
    mBinding.tabsFilterBarView.animate()?.translationY(offset)?.setDuration(0)?.setInterpolator(DecelerateInterpolator())?.start()
}
