/*
 * Predicate that matches only itineraries whose isTurning flag is false, for filtering flight
 * results.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

public object IsNonTurningItinerary : (FlightItinerariesModel) -> Boolean {
  public override fun invoke(itinerary: FlightItinerariesModel): Boolean = !itinerary.isTurning
}
