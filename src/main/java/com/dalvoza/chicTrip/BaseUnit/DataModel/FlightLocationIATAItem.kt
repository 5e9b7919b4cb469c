/*
 * Airport location record of four nullable strings that can be passed between Android components
 * through a Parcel.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel

import android.os.Parcel
import android.os.Parcelable

data class FlightLocationIATAItem(
    val entityId: String?,
    val airportName: String?,
    val countryName: String?,
    val iata: String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, so changing either order
     * alone would shift values into the wrong fields; null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(airportName)
        parcel.writeString(countryName)
        parcel.writeString(iata)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it; newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FlightLocationIATAItem> {
        override fun createFromParcel(parcel: Parcel): FlightLocationIATAItem {
            return FlightLocationIATAItem(parcel)
        }

        override fun newArray(size: Int): Array<FlightLocationIATAItem?> {
            return arrayOfNulls(size)
        }
    }
}
