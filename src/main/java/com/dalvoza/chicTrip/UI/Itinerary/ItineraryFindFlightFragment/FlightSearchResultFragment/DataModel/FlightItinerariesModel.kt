/*
 * Holds one flight search result: price, stop count, flags, its flight legs with their segments,
 * and its booking agents, and flattens all of it into a Parcel. writeToParcel writes fields in a
 * fixed order, and FlightItinerariesModelCreator reads them back in that same order. Adding,
 * removing or reordering a field means changing both sides together. Nested lists are written
 * recursively through each element's own writeToParcel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

/**
 * 航班資訊資料
 */
data class FlightItinerariesModel(
    var stopCount: Int,
    var price: Int,
    var isRedEyeFlight: Boolean,
    var isRecommand: Boolean,
    var isDirect: Boolean,
    var flights: MutableList<FlightItinerariesFlightsModel>,
    var agents: MutableList<FlightItinerariesAgentsModel>,
    var recommandAdStartTime: String,
    var recommandAdEndTime: String,
    // The row the user picked in the result list; kept on the screen only, not parcelled.
    var isSelected: Boolean = false) : Parcelable{
    /**
     * Empty itinerary: zero counts and price, all flags false, empty mutable lists and empty ad
     * time strings.
     */
    constructor():this(0, 0, false, false, false, mutableListOf(), mutableListOf(),"", "")

    // The result filters: a red-eye itinerary, and one that changes planes (not direct).
    val isRedEye: Boolean get() = isRedEyeFlight
    val isTurning: Boolean get() = !isDirect


    /**
     * Order is stopCount, price, the three flags, flights, agents, then the two ad times. A
     * mismatch with the reader would shift every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stopCount)
        parcel.writeInt(price)
        // Booleans go in as ints, 1 for true and 0 for false; the reader treats any non-zero value
        // as true.
        parcel.writeInt(if (isRedEyeFlight) 1 else 0)
        parcel.writeInt(if (isRecommand) 1 else 0)
        parcel.writeInt(if (isDirect) 1 else 0)
        // Lists are written as their size followed by each element
        parcel.writeInt(flights.size)
        for (flight in flights) {
            // Each leg writes its fields and its segments straight into the same parcel with no
            // length marker, so the reader must consume exactly what each leg wrote.
            flight.writeToParcel(parcel, flags)
        }
        parcel.writeInt(agents.size)
        for (agent in agents) {
            agent.writeToParcel(parcel, flags)
        }
        parcel.writeString(recommandAdStartTime)
        parcel.writeString(recommandAdEndTime)
    }

    /**
     * 0 means there are no flagged special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightItinerariesModel> = FlightItinerariesModelCreator()
    }

    /**
     * One flight leg of the itinerary, with airline, airports, times and its own list of segments.
     */
    data class FlightItinerariesFlightsModel(
        var airlineCompanyImageUrl: String,
        var airlineCompanyName: String,
        var type: String,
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
        var segments:MutableList<FlightItinerariesFlightsSegmentsModel>) : Parcelable {
        constructor():this("",  "", "", "",
            "", "", "", "",
            "", "", 0, 0,
            0, false, mutableListOf())


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airlineCompanyImageUrl)
            parcel.writeString(airlineCompanyName)
            parcel.writeString(type)
            parcel.writeString(flightDate)
            parcel.writeString(departureAirportName)
            parcel.writeString(departureAirportIata)
            parcel.writeString(arrivalAirportName)
            parcel.writeString(arrivalAirportIata)
            parcel.writeString(departureTime)
            parcel.writeString(arrivalTime)
            // The ints and the isDirect flag follow the ten strings. The segment count then comes
            // before the segments themselves.
            parcel.writeInt(addDays)
            parcel.writeInt(flightDuration)
            parcel.writeInt(stopCount)
            parcel.writeInt(if (isDirect) 1 else 0)
            parcel.writeInt(segments.size)
            for (segment in segments) {
                segment.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FlightItinerariesFlightsModel> = FlightItinerariesFlightsModelCreator()
        }
    }

}
