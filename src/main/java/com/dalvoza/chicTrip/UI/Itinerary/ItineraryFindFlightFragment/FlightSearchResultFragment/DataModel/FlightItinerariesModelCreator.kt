/*
 * Rebuilds a FlightItinerariesModel from a Parcel, reading values in the order writeToParcel wrote
 * them: scalars and flags first, then each list as a count followed by that many elements, then
 * the ad times. Legs come back through the nested model's CREATOR, and agents through the creator
 * that parcelableCreator finds for FlightItinerariesAgentsModel. isSelected is not read, so it
 * always comes back false.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class FlightItinerariesModelCreator : Parcelable.Creator<FlightItinerariesModel> {
    override fun createFromParcel(parcel: Parcel): FlightItinerariesModel {
        val stopCount = parcel.readInt()
        val price = parcel.readInt()
        val isRedEyeFlight = parcel.readInt() != 0
        val isRecommand = parcel.readInt() != 0
        val isDirect = parcel.readInt() != 0

        val flightsSize  = parcel.readInt()
        // Capacity is preset to the written count. A count of 0 gives an empty list and skips the
        // loop.
        val flights = ArrayList<FlightItinerariesModel.FlightItinerariesFlightsModel>(flightsSize)
        for (i in 0 until flightsSize) {
            flights.add(FlightItinerariesModel.FlightItinerariesFlightsModel.CREATOR.createFromParcel(parcel))
        }

        val agentsSize  = parcel.readInt()
        val agents = ArrayList<FlightItinerariesAgentsModel>(agentsSize)
        for (i in 0 until agentsSize) {
            agents.add(parcelableCreator<FlightItinerariesAgentsModel>().createFromParcel(parcel))
        }

        // The !! throws if a null string is read. writeToParcel writes these from non-null String
        // fields.
        val recommandAdStartTime : String = parcel.readString()!!
        val recommandAdEndTime : String = parcel.readString()!!

        return FlightItinerariesModel(
            stopCount = stopCount,
            price = price,
            isRedEyeFlight = isRedEyeFlight,
            isRecommand = isRecommand,
            isDirect = isDirect,
            flights = flights,
            agents = agents,
            recommandAdStartTime = recommandAdStartTime,
            recommandAdEndTime = recommandAdEndTime
        )
    }

    /**
     * Returns an array of nulls of the requested length for the framework to fill.
     */
    override fun newArray(size: Int): Array<FlightItinerariesModel?> {
        return arrayOfNulls(size)
    }
}
