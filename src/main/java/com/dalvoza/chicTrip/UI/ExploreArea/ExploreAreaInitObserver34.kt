/*
 * Turns vertical drag gestures into header translation values kept in the view model's flows. A
 * down event records the finger's Y. Each later move adds the change since the previous event to
 * scrollRatioFlow while the search view is hidden, or to zoomRatioFlow while it shows, within
 * fixed limits. An up or cancel event animates the stored value to a collapsed or expanded end
 * through listener objects. The view model's lastTouchY carries state from one event to the next,
 * so a down event is needed before moves give true deltas, and overlay alpha is refreshed after
 * every event.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlin.math.absoluteValue

private suspend fun ExploreAreaDialogFragment.handleHeaderTouch(event: MotionEvent?) {
    if (event != null) {
        // Besides the status bar, this sum also includes the toolbar height.
        val statusBarHeight = FunctionService.getStatusBarHeight(requireContext()) + mBinding.toolbar.height
        // This is the fully collapsed title position. For example, a status bar of 24, toolbar of
        // 56 and tabs of 48 give -128.
        val initialTitleTranslation = -(statusBarHeight + mBinding.tabsLayout.height).toFloat()
        val searchHeaderHeight = mBinding.searchLayout.height
        // This is the fully hidden search header position: its height plus its top margin,
        // negated. A layout without MarginLayoutParams counts as zero margin.
        val dividerOffset = -(searchHeaderHeight + ((mBinding.searchLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> viewModel.lastTouchY = event.y
            MotionEvent.ACTION_MOVE -> {
                // The delta is measured from the previous event, not from the down event, and a
                // positive value means the finger moved down.
                val delta = event.y - viewModel.lastTouchY
                viewModel.lastTouchY = event.y
                // Movements below one pixel are ignored
                if (!(delta.absoluteValue < 1.0F)) {
                    if (!mBinding.searchView.isShowing) {
                        // Until the scroll passes the header, the title is held at its fully
                        // collapsed position.
                        if (!this.isScrolledPastHeader(this.mBinding.nestedScrollView.scrollY)) {
                            viewModel.scrollRatioFlow.value = initialTitleTranslation
                        } else {
                            var newTranslationY = viewModel.scrollRatioFlow.value + delta
                            if (delta > 0) {
                                // While moving down, keep at most 80% of the title bar hidden
                                val minTranslationY = -(this.mBinding.tabsLayout.height * 0.8).toFloat()
                                // A downward move can jump the value up to this floor. With 48 px
                                // tabs the floor is -38.4, so a value of -100 becomes -38.4.
                                if (newTranslationY < minTranslationY) {
                                    newTranslationY = minTranslationY
                                }
                            }
                            // A result outside the range from initialTitleTranslation to 0 is
                            // dropped, not clamped. With a limit of -128, a result of -130 leaves
                            // the stored value unchanged for this move.
                            if (!(newTranslationY > 0 || newTranslationY < initialTitleTranslation)) {
                                viewModel.scrollRatioFlow.value = newTranslationY
                            }
                        }
                    } else if (!this.shouldShowSearchHeader()) {
                        // In this case the search header value is reset to the title's collapsed
                        // offset, not to dividerOffset.
                        viewModel.zoomRatioFlow.value = initialTitleTranslation
                    } else {
                        var newTranslationY = viewModel.zoomRatioFlow.value + delta
                        if (delta > 0) {
                            val minTranslationY = -(searchHeaderHeight * 0.8).toFloat()
                            if (newTranslationY < minTranslationY) {
                                newTranslationY = minTranslationY
                            }
                        }
                        // The same drop-not-clamp rule applies, with dividerOffset as the lower
                        // limit.
                        if (!(newTranslationY > 0 || newTranslationY < dividerOffset)) {
                            viewModel.zoomRatioFlow.value = newTranslationY
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!mBinding.searchView.isShowing) {
                    if (!this.isScrolledPastHeader(this.mBinding.nestedScrollView.scrollY)) {
                        viewModel.scrollRatioFlow.value = initialTitleTranslation
                    } else {
                        val currentTranslation = viewModel.scrollRatioFlow.value
                        val titleOffset = -(FunctionService.getStatusBarHeight(requireContext()) + mBinding.toolbar.height + mBinding.tabsLayout.height)
                        // titleOffset is the same sum as initialTitleTranslation, kept as an Int.
                        // The animation snaps to it when isTitleCollapsed is true, and to 0
                        // otherwise.
                        val animator = ValueAnimator.ofFloat(currentTranslation, if (this.isTitleCollapsed()) titleOffset.toFloat() else 0F)
                        animator.duration = requireContext().resources.getInteger(R.integer.chicTripCartAnimationDuration).toLong()
                        animator.interpolator = DecelerateInterpolator()
                        animator.addUpdateListener(TouchAnimationListener(this, 1))
                        animator.addListener(ExploreAreaScrollAnimationListener(this, titleOffset))
                        animator.start()
                        // lastTouchY is reset only in the two animated branches. The reset
                        // branches above leave it as it was.
                        viewModel.lastTouchY = 0F
                    }
                } else if (!this.shouldShowSearchHeader()) {
                    viewModel.zoomRatioFlow.value = initialTitleTranslation
                } else {
                    val currentTranslation = viewModel.zoomRatioFlow.value
                    val headerHeight = mBinding.searchLayout.height
                    // For example, with a header of 100 and a margin of 8, a value of -75 animates
                    // to -108, while -60 animates back to 0.
                    val totalOffset = -(headerHeight + ((mBinding.searchLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
                    // Snap fully hidden once more than 70% of the header is out of view
                    val animator = ValueAnimator.ofFloat(currentTranslation, if (currentTranslation.absoluteValue > headerHeight * 0.7) totalOffset.toFloat() else 0F)
                    animator.duration = requireContext().resources.getInteger(R.integer.chicTripCartAnimationDuration).toLong()
                    animator.interpolator = DecelerateInterpolator()
                    animator.addUpdateListener(TouchAnimationListener(this, 0))
                    animator.addListener(ExploreAreaAnimationListener(this))
                    animator.start()
                    viewModel.lastTouchY = 0F
                }
            }
        }
        // This runs for every action, including actions that changed no value.
        this.updateOverlayAlpha()
    }
}
