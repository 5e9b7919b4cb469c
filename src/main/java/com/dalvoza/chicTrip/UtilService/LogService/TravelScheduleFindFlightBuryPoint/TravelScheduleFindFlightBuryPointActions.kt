/*
 * Holds the action strings for the flight-search tracking points. Each value equals its constant
 * name, and TravelScheduleFindFlightBuryPointFactory matches these strings when it looks up an
 * entry.
 */
package com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint

object TravelScheduleFindFlightBuryPointActions {

    const val FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL = "FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL"
    const val FLIGHT_SEARCH = "FLIGHT_SEARCH"
    const val FLIGHT_LIST_ADD_ITINERARY = "FLIGHT_LIST_ADD_ITINERARY"
    const val FLIGHT_DETAIL_ADD_ITINERARY = "FLIGHT_DETAIL_ADD_ITINERARY"
    const val FLIGHT_LIST_SEE_MORE = "FLIGHT_LIST_SEE_MORE"
    const val FLIGHT_DETAIL_OTA = "FLIGHT_DETAIL_OTA"

}
