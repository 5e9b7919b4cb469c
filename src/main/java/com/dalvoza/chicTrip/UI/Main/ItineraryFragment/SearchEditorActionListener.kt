/*
 * Starts a location search when the keyboard's search key is pressed. Returning true consumes
 * every editor action, including those that start no search.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

class SearchEditorActionListener(private val fragment: ItineraryFragment) : OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchExpertTourLocations()
        }
        return true
    }

}
