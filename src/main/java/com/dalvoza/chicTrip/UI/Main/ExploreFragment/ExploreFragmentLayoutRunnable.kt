/*
 * Applies measured sizes to the explore screen's layout: the header spacer copies the header's
 * height, the search bar and search overlay get the status bar height as top padding, and the card
 * list's bottom margin clears the tab area. It reads heights of views that must already be laid
 * out, since an unmeasured view reports a height of 0.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// 調整 ExploreFragment 各 View 的高度、padding 與 margin
class ExploreFragmentLayoutRunnable(private val fragment: ExploreFragment) : Runnable {
    override fun run() {
        try {
            // 將 headerView 的高度套用到 headerSpaceView
            val actualHeaderHeight = fragment.mBinding.headerView.height
            (fragment.mBinding.headerSpaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The params are edited and then assigned back, because setting layoutParams
                // requests a new layout while editing the field alone does not.
                height = actualHeaderHeight
            }.also { fragment.mBinding.headerSpaceView.layoutParams = it }

            // 將 status bar 高度套用為搜尋列的上方 padding
            val statusBarHeight = FunctionService.getStatusBarHeight(fragment.requireContext())
            fragment.mBinding.searchBarView.setPadding(
                fragment.mBinding.searchBarView.paddingLeft,
                statusBarHeight,
                fragment.mBinding.searchBarView.paddingRight,
                fragment.mBinding.searchBarView.paddingBottom
            )

            // 搜尋畫面同樣套用 status bar 的 padding
            fragment.mBinding.searchViewFrameLayout.setPadding(
                fragment.mBinding.searchViewFrameLayout.paddingLeft,
                statusBarHeight,
                fragment.mBinding.searchViewFrameLayout.paddingRight,
                fragment.mBinding.searchViewFrameLayout.paddingBottom
            )
            // A clickable overlay consumes taps itself, so they do not pass to the views behind it
            // while it is shown.
            fragment.mBinding.searchViewFrameLayout.isClickable = true
            // 先隱藏搜尋畫面
            fragment.mBinding.searchViewFrameLayout.visibility = View.GONE

            // 卡片清單的底部 margin：固定間距 + tabLayout 高度 + tabAnchorView 一半高度
            val manualMargin =
                fragment.requireContext().resources.getDimensionPixelSize(R.dimen.dimen_40)
            // Example: tabLayout 150 px, tabAnchorView 60 px and dimen_40 of 120 px give 150 + 30
            // + 120 = 300 px; integer division drops the half pixel of an odd anchor height.
            val destY = fragment.mBinding.tabLayout.height + fragment.mBinding.tabAnchorView.height / 2 + manualMargin
            (fragment.mBinding.cardRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = destY
            }.also { fragment.mBinding.cardRecyclerView.layoutParams = it }
        } catch (e: IllegalStateException) {
            // requireContext throws IllegalStateException once the fragment is detached, so a late
            // run only prints the trace, and the header height already applied stays.
            e.printStackTrace()
        }
    }
}
