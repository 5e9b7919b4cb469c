/*
 * Suspend callback that ignores the delivered list and calls updateAdapter with the fragment, so
 * the list is rebuilt each time results arrive.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

/** Rebuilds the result list whenever new flight results arrive. */
public class UpdateAdapterOnFlights(
  private val fragment: FlightSearchResultFragment
) : suspend (List<FlightItinerariesModel>) -> Unit {
  public override suspend fun invoke(flights: List<FlightItinerariesModel>) {
    updateAdapter(fragment)
  }
}
