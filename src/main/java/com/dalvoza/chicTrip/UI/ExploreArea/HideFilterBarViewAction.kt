package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View

/**
 * Only the nested filterBarView is hidden, reached through the filterBar mBinding.
 */
private class HideFilterBarViewAction(
  private val fragment: ExploreAreaDialogFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.mBinding.tabsFilterBarView.getViewBind().root.visibility = View.GONE
  }
}
