/*
 * Click handler whose actionIndex picks the action: 0 dismisses the dialog fragment, and any other
 * value closes the keyboard.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.View

class DismissClickListener(private val fragment: ExploreAreaDialogFragment, private val actionIndex: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (actionIndex) {
      0 -> {
        fragment.dismissDialogFragment()
      }
      else -> {
        fragment.closeKeyboard()
      }
    }
  }
}
