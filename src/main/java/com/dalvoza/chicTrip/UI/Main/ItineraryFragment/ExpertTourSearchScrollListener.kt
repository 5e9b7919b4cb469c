/*
 * Clears the search field's focus and hides the keyboard once the user starts dragging the search
 * list.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.recyclerview.widget.RecyclerView

class ExpertTourSearchScrollListener(private val fragment: ItineraryFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the start of a drag triggers this; settling and idle states change nothing.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.mBinding.searchView.run { clearFocusAndHideKeyboard() }
        }
    }
}
