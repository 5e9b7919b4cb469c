/*
 * Hides the toolbar no-data view as INVISIBLE, so it keeps its layout space.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View

private class HideNoDataViewAction(
  private val fragment: ExploreAreaDialogFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.toolbarBinding.noDataView.visibility = View.INVISIBLE
  }
}
