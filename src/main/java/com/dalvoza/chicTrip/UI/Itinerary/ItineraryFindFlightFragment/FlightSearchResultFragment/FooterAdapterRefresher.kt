/*
 * Removes the footer adapter from the fragment's concatenated list if one is there, then starts a
 * new flight search.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultFooterAdapter.FlightSearchResultFooterAdapter

/** Removes the footer from the list and runs the flight search again. */
public class FooterAdapterRefresher(
  private val fragment: FlightSearchResultFragment
) : () -> Unit {
  public override fun invoke() {
    fragment.getConcatAdapter().adapters.firstOrNull { adapter -> adapter is FlightSearchResultFooterAdapter }?.let {
      fragment.getConcatAdapter().removeAdapter(it)
    }
    // The search runs even when no footer was found.
    fragment.searchFlights()
  }
}
