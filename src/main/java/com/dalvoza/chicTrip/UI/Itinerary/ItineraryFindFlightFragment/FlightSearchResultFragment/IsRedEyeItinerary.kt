/*
 * Predicate that returns the itinerary's isRedEye flag, so it matches red-eye flight results.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

public object IsRedEyeItinerary : (FlightItinerariesModel) -> Boolean {
  public override fun invoke(itinerary: FlightItinerariesModel): Boolean = itinerary.isRedEye
}
