/*
 * Opens the detail for the tapped result by passing the fragment and model to showFlightDetail,
 * with no analytics event.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel

public class ShowFlightDetailAction(
  private val fragment: FlightSearchResultFragment
) : (FlightItinerariesModel) -> Unit {
  public override fun invoke(data: FlightItinerariesModel) {
    showFlightDetail(fragment, data)
  }
}
