/*
 * Hides the whole tabs filter bar view with GONE, removing its layout space.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View

private class HideTabsViewAction(
  private val fragment: ExploreAreaDialogFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.mBinding.tabsFilterBarView.visibility = View.GONE
  }
}
