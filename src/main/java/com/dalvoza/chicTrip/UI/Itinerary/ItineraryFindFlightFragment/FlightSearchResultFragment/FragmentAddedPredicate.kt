package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

/** Tells whether the fragment is still added when new flight results arrive. */
public class FragmentAddedPredicate(
  private val fragment: FlightSearchResultFragment
) : suspend (List<FlightItinerariesModel>) -> Boolean {
  /**
   * The flights list is ignored; the answer depends only on whether the fragment is currently
   * added.
   */
  public override suspend fun invoke(flights: List<FlightItinerariesModel>): Boolean = fragment.isAdded
}
