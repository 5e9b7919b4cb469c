/*
 * Holds four immutable strings for one flight endpoint and writes them to a Parcel in declaration
 * order. FindFlightRequest embeds two of these inline, and CREATOR comes from MultiParcelCreator.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class FlightEntity(
    val entityId: String = "",
    val airportName: String = "",
    val countryName: String = "",
    val iata: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here (entityId, airportName, countryName, iata) is the layout that any
     * reader must follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(entityId)
        out.writeString(airportName)
        out.writeString(countryName)
        out.writeString(iata)
    }

    companion object {
        @JvmStatic
        fun copy(entity: FlightEntity): FlightEntity {
            val entityId = entity.entityId
            val airportName = entity.airportName
            val countryName = entity.countryName
            val iata = entity.iata
            return FlightEntity(entityId, airportName, countryName, iata)
        }
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FlightEntity> =
            MultiParcelCreator<FlightEntity>(26)
    }
}
