package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum

/**
 * What the by-location result list asks of its page: act on a found itinerary (0 its row opens the
 * flight detail, 1 its booking button lists the booking agents, 2 its add button adds the flights
 * to the trip), fetch the next results of a search session, and log a shown recommendation.
 */
interface FlightSearchByLocationCallback {
    fun onItineraryAction(item: ItineraryItem, action: Int)
    fun doSearchByLocationSessionToken(sessionToken: String)
    fun onLogAdvertiseGA(flightCompanyName: String, adType: AdvertiseGATypeEnum, travelTableID: String, startDate: String, endDate: String)
}
