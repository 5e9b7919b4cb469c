/*
 * Forwards each focus change and its focused flag to a DeferredUiAction with index 1, run on the
 * UI thread.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View
import app.ui.DeferredUiAction

class FocusChangeListener(private val fragment: ExploreAreaDialogFragment) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, isFocused: Boolean) {
    fragment.requireActivity().runOnUiThread(DeferredUiAction(1, fragment, isFocused))
  }
}
