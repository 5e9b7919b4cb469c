package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder

/** Opens the flight detail and reports the booking-detail event to analytics. */
public class FlightBookDetailTracker(
  private val fragment: FlightSearchResultFragment
) : (FlightItinerariesModel) -> Unit {
  public override fun invoke(data: FlightItinerariesModel) {
    fragment.showFlightDetail(data)
    // The trip type is sent as "單程" for one-way and as "去回" otherwise. Locations and passenger
    // counts come from the view model's findFlightRequest.
    ItineraryFindFightFragmentGABuilder()
      .onFindFlightBookDetail(fragment.viewModel.findFlightRequest.itineraryId, if (fragment.viewModel.findFlightRequest.isOneWay) "單程" else "去回", fragment.viewModel.findFlightRequest.departureLocation.name, fragment.viewModel.findFlightRequest.arrivalLocation.name, fragment.viewModel.findFlightRequest.adultCount, fragment.viewModel.findFlightRequest.childCount)
  }
}
