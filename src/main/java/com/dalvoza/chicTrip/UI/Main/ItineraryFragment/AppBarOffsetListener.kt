/*
 * Mirrors the app bar's collapse state into the view model as a percentage, and allows
 * pull-to-refresh only while the bar is fully expanded and search is closed.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlin.math.abs

class AppBarOffsetListener(
    private val fragment: ItineraryFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxOffset = fragment.mBinding.appBarLayout.totalScrollRange
        // Gives the percentage still expanded. With totalScrollRange 200 and verticalOffset -50,
        // (200 - 50) / 200 * 100 gives 75.0. An unchanged value is not posted again.
        val currentProgress =
            (maxOffset - abs(verticalOffset)).toDouble() / maxOffset * 100
        if (maxOffset > 0 && fragment.viewModel.scrollProgress.value?.peekContent() != currentProgress) {
            fragment.viewModel.scrollProgress.postValue(Event(currentProgress))
        }
        if (verticalOffset < 0 || fragment.viewModel.searchVisible) {
            fragment.mBinding.swipeRefreshLayout.isEnabled = false
        } else {
            fragment.mBinding.swipeRefreshLayout.isEnabled = true
        }
    }
}
