/*
 * On each scroll event, stores the list's absolute vertical scroll offset in the view model's
 * viewModeState, rather than the dy delta of that event.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerScrollListener(private val fragment: ItineraryListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.viewModel.viewModeState.value = recyclerView.computeVerticalScrollOffset()
    }
}
