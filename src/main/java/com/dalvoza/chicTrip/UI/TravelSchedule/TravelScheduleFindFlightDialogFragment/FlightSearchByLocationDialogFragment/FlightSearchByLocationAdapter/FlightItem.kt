package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

/**
 * One leg of a found itinerary as the list shows it: airline logo and name, stop count, times as
 * "HH:mm", airport codes, the days added on arrival and the flight time in hours and minutes.
 */
data class FlightItem(
    val logo: String = "",
    val airline: String = "",
    val numberOfFlights: Int = 0,
    val departureTime: String = "",
    val arrivalTime: String = "",
    val departure: String = "",
    val arrival: String = "",
    val greenDays: Int = 0,
    val yellowHours: Int = 0,
    val yellowMinutes: Int = 0
)
