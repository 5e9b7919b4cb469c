/*
 * On each scroll, resets scrollRatioFlow to minus the tabs height plus their top margin, unless
 * the view is past the header with progress at most 10, and then updates the overlay alpha.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View
import android.view.ViewGroup

class ScrollChangeListener(private val fragment: ExploreAreaDialogFragment) : View.OnScrollChangeListener {
  override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    // With no progress event, this defaults to 100, which always allows the reset.
    val progress = fragment.viewModel.scrollProgressEvent.value?.peekContent()?.toDouble() ?: 100.0
    if (!fragment.isScrolledPastHeader(scrollY) || progress > 10) {
      fragment.viewModel.scrollRatioFlow.value = -(fragment.mBinding.tabsLayout.height + ((fragment.mBinding.tabsLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).toFloat()
    }
    fragment.updateOverlayAlpha()
  }
}
