/*
 * Hides the toolbar icon image with GONE, so it no longer takes layout space.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View

private class HideIconImageViewAction(
  private val fragment: ExploreAreaDialogFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.toolbarBinding.ivToolbarImage.visibility = View.GONE
  }
}
