/*
 * Holds one flight segment as a mutable record: airline and flight identifiers, departure and
 * arrival airport, terminal and time details, durations, and flags for airport or terminal
 * changes, long stays and red-eye flights.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * No property has a default, so all twenty-one values must be passed, and the generated equals
 * compares every one.
 */
data class SkyScannerFlightsSearchByLocationSegments (
    var airlineCompanyImageUrl: String,
    var airlineCompanyName: String,
    var flightNumber: String,
    var flightIata: String,
    var flightDate: String,
    var departureAirportName: String,
    var departureAirportIata: String,
    var departureTerminal: String,
    var departureTime: String,
    var departureAddDays: Int,
    var arrivalAirportName: String,
    var arrivalAirportIata: String,
    var arrivalTerminal: String,
    var arrivalTime: String,
    var arrivalAddDays: Int,
    var flightDuration: Int,
    var stayDuration: Int,
    var isChangeAirport: Boolean,
    var isChangeTerminal: Boolean,
    var isLongStay: Boolean,
    var isRedEyeFlight: Boolean
)
