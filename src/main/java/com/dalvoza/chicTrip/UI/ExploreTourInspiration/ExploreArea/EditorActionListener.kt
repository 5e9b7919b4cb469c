package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment

// R8-merged editor-action listener; kind 3 is the material options sheet's article-link field:
// its done key closes the keyboard and leaves the field.
class EditorActionListener(private val host: Fragment, private val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (kind == 3 && actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = host.requireContext().getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            v.clearFocus()
            return true
        }
        return false
    }
}
