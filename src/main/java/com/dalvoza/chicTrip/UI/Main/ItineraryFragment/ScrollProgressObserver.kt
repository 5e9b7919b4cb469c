/*
 * Turns one collapse-progress event into view changes. These cover the refresh spinner color, the
 * tab indicator and text, the header and app bar fade, the second tab's title block, and the
 * banner offset. Each event's content is read once, so posting a new Event is how a caller forces
 * a reapply. Thresholds at 50, 70 and 80 split the behavior. The view model's selected tab picks
 * the color branch and the title branch.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.graphics.Color
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * Applies the header collapse progress (0 to 100) to the page's views.
 */
internal class ScrollProgressObserver(
    private val fragment: ItineraryFragment
) : (Event<Double>) -> Unit {
    override fun invoke(event: Event<Double>) {
        // An event whose content was already taken ends the call with no view change.
        val progress = event.contentIfNotHandled ?: return
        val ratio = progress.toDouble()
        // Above 50, tab 0 uses BG02_main and other tabs use the theme's bottom-line color. At 50
        // or below, both use BG01_main.
        val nestedColor = if (fragment.viewModel.selectedTab == 0) {
            if (ratio > 50.0) {
                fragment.requireContext().getColor(R.color.BG02_main)
            } else {
                fragment.requireContext().getColor(R.color.BG01_main)
            }
        } else {
            if (ratio > 50.0) {
                // If the theme's color string fails to parse, the spring theme's bottom-line color
                // is used instead.
                try { Color.parseColor(fragment.viewModel.seasonTheme.bottomLine) }
                catch (_: Exception) { Color.parseColor(SeasonThemeEnum.SPRING_THEME.bottomLine) }
            } else {
                fragment.requireContext().getColor(R.color.BG01_main)
            }
        }
        // Only this color change is sent to the UI thread; the updates below run on the calling
        // thread.
        fragment.requireActivity().runOnUiThread {
            fragment.mBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(nestedColor)
        }
        ItineraryViewUtils.updateIndicatorPosition(fragment, ratio)
        ItineraryViewUtils.updateTabTextSizes(fragment, ratio)
        ItineraryViewUtils.updateTabTextColors(fragment, ratio)

        val scrollRatio = ratio * 1 / 100
        // Header alpha is 1 minus progress/100: 30 gives 0.7, and 100 gives 0.
        val fadeAlpha = 1.0 - scrollRatio
        fragment.mBinding.headerLayout.alpha = fadeAlpha.toFloat()
        var alpha: Double = fadeAlpha
        // Below 50 the app bar background stays opaque. From 50 it fades like the header, clamped
        // to 0..1 and scaled to 0..255, so 60 gives 0.4 and 102.
        if (ratio < 50.0) {
            alpha = 1.0
        }
        alpha = 0.0.coerceAtLeast(alpha)
        alpha = 1.0.coerceAtMost(alpha)
        fragment.mBinding.appBarLayout.background.alpha = (alpha * 255).toInt()

        if (fragment.viewModel.selectedTab == 0) {
            // On tab 0 the title block is always hidden, whatever the progress.
            fragment.mBinding.recommendTitleLayout.alpha = 0.0f
            fragment.mBinding.recommendTitleLayout.post { ItineraryViewUtils.updateStageTitleView(fragment, false) }
        } else {
            // Spacer height is the title height plus its margins plus the app bar height, scaled
            // by progress. It is 0 below 50 and full above 70. For example, a 400 px total at 60
            // gives 240.
            var recommendHeight = (
                fragment.mBinding.recommendTitleLayout.height +
                ((fragment.mBinding.recommendTitleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((fragment.mBinding.recommendTitleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                fragment.mBinding.appBarLayout.height
            ) * ratio / 100.0
            if (ratio < 50.0) recommendHeight = 0.0
            if (ratio > 70.0) {
                recommendHeight = (
                    fragment.mBinding.recommendTitleLayout.height +
                    ((fragment.mBinding.recommendTitleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((fragment.mBinding.recommendTitleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                    fragment.mBinding.appBarLayout.height
                ).toDouble()
            }
            val nestedLayoutHeight = recommendHeight.toInt()
            val coordinatorLayoutParams = fragment.mBinding.recommendSpaceView.layoutParams
            (coordinatorLayoutParams as CoordinatorLayout.LayoutParams).let { layoutParams: CoordinatorLayout.LayoutParams ->
                layoutParams.height = nestedLayoutHeight
                fragment.mBinding.recommendSpaceView.layoutParams = layoutParams
            }
            // The title is fully shown above 80 and hidden below 80. Exactly 80 uses scrollRatio,
            // 0.8.
            val layoutAlpha = (
                if (ratio > 80.0) 1.0 else if (ratio < 80.0) 0.0 else scrollRatio
                ).toFloat()
            fragment.mBinding.recommendTitleLayout.alpha = layoutAlpha
            val showRecommend = ratio > 50.0
            // post queues the title update on the view's message queue, after the layout params
            // set above.
            fragment.mBinding.recommendTitleLayout.post { ItineraryViewUtils.updateStageTitleView(fragment, showRecommend) }
        }

        // The negative banner height is the banner's starting y, fully hidden above the top.
        val initBannerHeight = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.expertsRecommendBannerHeight_260dp) * -1
        // y moves linearly from -H at progress 0 to 0 at progress 100, so 50 gives -H/2.
        val bannerHeight = ((0 - initBannerHeight) * ratio / 100.0 + initBannerHeight).toFloat()
        fragment.mBinding.bannerImageView.y = bannerHeight
        ItineraryViewUtils.updateRefreshOffset(fragment)
    }
}
