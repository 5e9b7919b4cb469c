/*
 * Builds an ad-impression analytics event for one recommended flight result and passes it to
 * AdvertiseGABuilder. The flight codes of its legs form the transaction id, the itinerary found
 * through the fragment's view model supplies the trip id and dates, and the passenger counts come
 * from the result itself.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

/** Reports an ad impression for a recommended flight, keyed by its flight codes. */
public class AdvertiseImpressionAction(
  val fragment: FlightSearchResultFragment
) : (FlightItinerariesModel) -> Unit {
  public override fun invoke(it: FlightItinerariesModel) {
    // Codes are joined in leg order with semicolons, so legs A and B give "A;B", and an empty
    // flight list gives an empty string.
    val advertiseFlightCode: String = it.flights.map { flight -> flight.flightCode }.joinToString(";")
    // If no itinerary is found, the chain yields null and no impression is reported.
    ItineraryDataServiceExtension.getItinerary(fragment.viewModel.itineraryDataService)?.let { itinerary ->
      AdvertiseGAParamsObject(
        transcationId = advertiseFlightCode,
        location = "",
        type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_FIND_FLIGHT_RECOMMEND_AD.type,
        tripId = itinerary.id,
        tripFirstDay = itinerary.startDate,
        tripLastDay = itinerary.endDate,
        tripAdult = it.adultCount,
        tripChild = it.childCount
      )
    }?.also {
      AdvertiseGABuilder().onAdBannerImpression(it)
    }
  }
}
