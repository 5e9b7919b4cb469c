/*
 * Rebuilds one flight of a search result from a Parcel. createFromParcel reads the fields in a
 * fixed order that has to match the writer's order exactly. Any misordered read shifts every later
 * field. The nested segments are rebuilt through their own parcelize creator, in the same pass
 * over the parcel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Reads one flight in the order FlightItinerariesFlightsModel.writeToParcel writes it; the segments
 * follow as their count and then each segment inline.
 */
class FlightItinerariesFlightsModelCreator : Parcelable.Creator<FlightItinerariesModel.FlightItinerariesFlightsModel> {
    /**
     * Reads are positional, with no keys. A string written as null comes back as "", so none of
     * the text fields are ever null.
     */
    override fun createFromParcel(parcel: Parcel): FlightItinerariesModel.FlightItinerariesFlightsModel {
        val airlineCompanyImageUrl = parcel.readString() ?: ""
        val airlineCompanyName = parcel.readString() ?: ""
        val type = parcel.readString() ?: ""
        val flightDate = parcel.readString() ?: ""
        val departureAirportName = parcel.readString() ?: ""
        val departureAirportIata = parcel.readString() ?: ""
        val arrivalAirportName = parcel.readString() ?: ""
        val arrivalAirportIata = parcel.readString() ?: ""
        val departureTime = parcel.readString() ?: ""
        val arrivalTime = parcel.readString() ?: ""
        val addDays = parcel.readInt()
        val flightDuration = parcel.readInt()
        val stopCount = parcel.readInt()
        // The boolean travels as an int, and any non-zero value reads as true.
        val isDirect = parcel.readInt() != 0
        // This count is read before the segment records it introduces. For example, with 2, two
        // segment records are read back to back right after it.
        val segmentsSize = parcel.readInt()
        val segments = ArrayList<FlightItinerariesFlightsSegmentsModel>(segmentsSize)
        for (i in 0 until segmentsSize) {
            // Each segment is read in place by the generated creator, with no class name in front
            // of it, so the reader must already know the type.
            segments.add(parcelableCreator<FlightItinerariesFlightsSegmentsModel>().createFromParcel(parcel))
        }
        return FlightItinerariesModel.FlightItinerariesFlightsModel(
            airlineCompanyImageUrl, airlineCompanyName, type, flightDate,
            departureAirportName, departureAirportIata, arrivalAirportName, arrivalAirportIata,
            departureTime, arrivalTime, addDays, flightDuration,
            stopCount, isDirect, segments
        )
    }

    /**
     * The array's slots start as null and are filled by the caller.
     */
    override fun newArray(size: Int): Array<FlightItinerariesModel.FlightItinerariesFlightsModel?> {
        return arrayOfNulls(size)
    }
}
