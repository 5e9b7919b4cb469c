/*
 * Takes focus away from the search view when the keyboard's Done action fires.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchDestinationEditorActionListener(val fragment: SearchDestinationFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(touchedView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            fragment.binding.searchView.clearFocus()
        // Every action is consumed, including ones other than Done, so the editor's default
        // handling never runs.
        return true
    }
}
