/*
 * Closes the fragment's keyboard when the user starts dragging the result list. onScrolled and the
 * other scroll states only run the RecyclerView defaults.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import androidx.recyclerview.widget.RecyclerView

class SearchResultScrollListener(
    private val fragment: ItineraryDestinationsDialogFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The state changes to dragging once, at the start of each touch drag, so closeKeyboard
        // runs once per drag rather than on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.closeKeyboard()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
