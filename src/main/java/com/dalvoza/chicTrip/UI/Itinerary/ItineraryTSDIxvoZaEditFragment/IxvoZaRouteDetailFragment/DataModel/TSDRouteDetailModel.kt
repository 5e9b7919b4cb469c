/*
 * Holds one route step (maneuver, distance, instructions, polyline and travel mode) as a
 * Parcelable value. The Parcel constructor and writeToParcel must list the five fields in the same
 * order, with the Int between the first and second strings.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDRouteDetailModel (
    val maneuver: String,
    val distance: Int,
    val instructions: String,
    val polyline: String,
    val travelMode: String
): Parcelable {
    /**
     * Reads the five fields in write order from the Parcel's current position. A null string
     * becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this (
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maneuver)
        parcel.writeInt(distance)
        parcel.writeString(instructions)
        parcel.writeString(polyline)
        parcel.writeString(travelMode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDRouteDetailModel> = object : Parcelable.Creator<TSDRouteDetailModel> {
            override fun createFromParcel(source: Parcel): TSDRouteDetailModel {
                return TSDRouteDetailModel(source)
            }

            override fun newArray(size: Int): Array<TSDRouteDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
