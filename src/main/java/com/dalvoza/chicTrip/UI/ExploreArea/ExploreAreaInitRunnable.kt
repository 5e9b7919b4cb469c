/*
 * Runs one layout-setup step for the explore-area dialog, chosen by actionIndex. Index 0 moves the
 * toolbar container below the status bar, inserts and anchors the toolbar, then starts the toolbar
 * load. Index 1 starts the itinerary load. Index 2 places the tabs under the header and seeds
 * scrollRatioFlow. Any other index seeds zoomRatioFlow from the search layout height. Indexes 2
 * and above read measured view heights, so they give useful values only after layout has run.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

class ExploreAreaInitRunnable(private val fragment: ExploreAreaDialogFragment, private val actionIndex: Int) : Runnable {
  override fun run() {
    when (actionIndex) {
      0 -> {
        // This cast assumes the container's parent is a FrameLayout; any other parent throws
        // ClassCastException.
        val topToolbarNewParams = fragment.mBinding.toolbarContainer.layoutParams as FrameLayout.LayoutParams

        topToolbarNewParams.topMargin = FunctionService.getStatusBarHeight(fragment.requireContext())
        fragment.mBinding.toolbarContainer.layoutParams = topToolbarNewParams

        //BindingView 增加View
        fragment.mBinding.toolbarContainer.addView(fragment.toolbarBinding.root)
        val fitsSystemWindowsParams = fragment.mBinding.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
        val topToolbarId = fragment.toolbarBinding.toolbar.id
        // Anchor the content to the toolbar
        fitsSystemWindowsParams.anchorId = topToolbarId
        fragment.mBinding.contentLayout.layoutParams = fitsSystemWindowsParams
        val fsToolbarBinding = fragment.toolbarBinding.root
        val fsToolbarParams = fsToolbarBinding.layoutParams as Toolbar.LayoutParams
        fsToolbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        fsToolbarParams.topMargin = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.explore_area_toolbar_top_margin)
        fsToolbarBinding.layoutParams = fsToolbarParams
        // Only the top padding is replaced; the left, right and bottom padding keep their current
        // values.
        val paddingStart = fsToolbarBinding.paddingLeft
        val paddingTop = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.explore_area_padding_top)
        val paddingEnd = fsToolbarBinding.paddingRight
        val paddingBottom = fsToolbarBinding.paddingBottom
        fsToolbarBinding.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

        // lifecycleScope runs on the main thread by default and cancels the load when the
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
          fragment.initToolbarLoad()
        }
      }
      1 -> {
        fragment.lifecycleScope.launch {
          fragment.initStrategiesItineraryLoad()
        }
      }
      2 -> {
        val statusBarHeight = FunctionService.getStatusBarHeight(fragment.requireContext())
        // For example, a 24 px status bar and a 56 px toolbar container give an 80 px top margin
        // for the tabs.
        val totalHeaderHeight = statusBarHeight + fragment.mBinding.toolbarContainer.height

        val filterBtnMarginParams = fragment.mBinding.tabsLayout.layoutParams as CoordinatorLayout.LayoutParams
        filterBtnMarginParams.topMargin = totalHeaderHeight
        fragment.mBinding.tabsLayout.layoutParams = filterBtnMarginParams

        // With 48 px tabs, the 80 px header above gives -128: the negative of the header height
        // plus the tabs height.
        fragment.viewModel.scrollRatioFlow.value = -(totalHeaderHeight + fragment.mBinding.tabsLayout.height).toFloat()
      }
      else -> {
        fragment.viewModel.zoomRatioFlow.value = -fragment.mBinding.searchLayout.height.toFloat()
      }
    }
  }
}
