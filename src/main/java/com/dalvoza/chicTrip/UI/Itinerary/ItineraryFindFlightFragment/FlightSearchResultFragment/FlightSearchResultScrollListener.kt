package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import androidx.recyclerview.widget.RecyclerView

/** Dismisses the red-eye hint as soon as the list starts scrolling. */
public class FlightSearchResultScrollListener(
  private val fragment: FlightSearchResultFragment
) : RecyclerView.OnScrollListener() {
  public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    // Dragging or settling dismisses the hint; returning to idle leaves it alone. With no hint
    // showing, nothing happens.
    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
      fragment.redEyeView?.hide()
    }
  }
}
