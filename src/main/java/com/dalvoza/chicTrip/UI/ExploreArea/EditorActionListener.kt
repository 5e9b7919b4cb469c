/*
 * When the keyboard's search action fires, starts the keyword search on an IO coroutine in the
 * fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class EditorActionListener(private val fragment: ExploreAreaDialogFragment) : TextView.OnEditorActionListener {
  override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
    when (actionId) {
      EditorInfo.IME_ACTION_SEARCH -> {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
          fragment.runSearchKeyword()
        }
      }
    }
    // Returns true for every action, so non-search actions are also reported as consumed.
    return true
  }
}
