/*
 * Pairs a day number with one SkyScannerFlightsSearchByLocationFlights result.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class FlightToDayList(
    var day:Int,
    var flight: SkyScannerFlightsSearchByLocationFlights
)
