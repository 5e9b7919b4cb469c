/*
 * Holds one flight entry: airline, departure and arrival airports with IATA codes, date, times,
 * duration, stop count, a direct flag and a list of segments.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * Dates and times stay unparsed strings, and nothing here keeps isDirect consistent with
 * stopCount.
 */
data class SkyScannerFlightsSearchByLocationFlights(
    var airlineCompanyImageUrl: String,
    var airlineCompanyName: String,
    var type : String,
    var flightDate: String,
    var departureAirportName: String,
    var departureAirportIata: String,
    var arrivalAirportName: String,
    var arrivalAirportIata: String,
    var departureTime: String,
    var arrivalTime: String,
    var addDays: Int,
    var flightDuration: Int,
    var stopCount: Int,
    var isDirect: Boolean,
    var segments: List<SkyScannerFlightsSearchByLocationSegments>
)
