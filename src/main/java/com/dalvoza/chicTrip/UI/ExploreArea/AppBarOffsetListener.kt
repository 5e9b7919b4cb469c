/*
 * Turns each AppBarLayout offset change into the share of the collapsible range still visible, as
 * a percentage, and posts it as an Event on the view model's scrollProgressEvent. The last offset
 * is kept in the fragment's tabIndex, so a repeated offset does nothing.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.google.android.material.appbar.AppBarLayout
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlin.math.abs

/**
 * 依 AppBar 位移更新捲軸進度
 */
class AppBarOffsetListener(
    val fragment: ExploreAreaDialogFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (fragment.tabIndex != verticalOffset) {
            fragment.tabIndex = verticalOffset

            // 往上滑(offset變小)佔比變小，往下滑(offset變大)佔比變大
            val totalScrollRange = fragment.mBinding.appBarLayout.totalScrollRange
            // For example, a totalScrollRange of 200 and an offset of -50 give (200 - 50) / 200 *
            // 100 = 75.0. An offset of 0 gives 100, and a fully collapsed bar gives 0.
            val progress = (totalScrollRange - abs(verticalOffset)).toDouble() /
                    totalScrollRange * 100

            fragment.mBinding.swipeRefreshLayout.isRefreshing = false

            // 與目前滑動進度不一致時，才回傳新的進度
            if (fragment.viewModel.scrollProgressEvent.value?.peekContent() != progress) {
                fragment.viewModel.scrollProgressEvent.postValue(Event(progress))
            }
        }
    }
}
