/*
 * Clears the search view's focus on any touch of the view it is attached to. Returning false
 * leaves the touch to normal handling.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.view.MotionEvent
import android.view.View

class SearchDestinationTouchListener(val fragment: SearchDestinationFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        fragment.binding.searchView.clearFocus()
        return false
    }
}
