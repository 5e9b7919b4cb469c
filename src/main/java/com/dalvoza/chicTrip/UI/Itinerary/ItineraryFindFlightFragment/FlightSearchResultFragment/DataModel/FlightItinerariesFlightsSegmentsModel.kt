/*
 * Holds one flight segment: airline, flight identifiers, departure and arrival airport, terminal
 * and time with day offsets, durations and four flags. @Parcelize writes all these constructor
 * properties into a Parcel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightItinerariesFlightsSegmentsModel(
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
    var isRedEyeFlight: Boolean,

    ): Parcelable
{
    // Builds an all-default segment whose strings are empty, numbers zero and flags false. The 21
    // positional arguments must follow the declared property order.
    constructor(): this("", "", "", "", "", "", "","", "", 0, "", "", "", "", 0, 0, 0,
        false,false,false,false)
}
