package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder

/** Opens the flight detail and reports the booking-detail event to analytics. */
public class FlightBookDetailTracker(
  private val fragment: FlightSearchResultFragment
) : (FlightItinerariesModel) -> Unit {
  public override fun invoke(data: FlightItinerariesModel) {
    showFlightDetail(fragment, data)
    // The trip type is sent as "單程" for one-way and as "去回" otherwise. Airports and dates come
    // from the view model's findFlightRequest.
    ItineraryFindFightFragmentGABuilder()
      .onFindFlightBookDetail(fragment.getViewModel().findFlightRequest.itineraryId, if (fragment.getViewModel().findFlightRequest.isSingleWay) "單程" else "去回", fragment.getViewModel().findFlightRequest.departureEntity.entityId, fragment.getViewModel().findFlightRequest.arrivalEntity.entityId, fragment.getViewModel().findFlightRequest.departureDate, fragment.getViewModel().findFlightRequest.returnDate)
  }
}
