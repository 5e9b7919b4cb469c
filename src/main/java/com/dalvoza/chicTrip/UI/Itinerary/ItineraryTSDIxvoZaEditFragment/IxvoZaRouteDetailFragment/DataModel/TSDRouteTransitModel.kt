/*
 * Summarises a transit route with a detail ID, distance, duration, fare currency and fare value.
 * It is parcelled as a string, two Ints, a string and an Int in a fixed order, and the private
 * Parcel constructor is reached only through CREATOR.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDRouteTransitModel (
    var poiRouteDetailId: String,
    var distance: Int,
    var duration: Int,
    var fareCurrency: String,
    var fareValue: Int
) : Parcelable {
    /**
     * Sets blank strings and zero numbers for every field.
     */
    constructor(): this ("", 0, 0, "", 0)

    /**
     * Must read in writeToParcel's order; swapping distance and duration would not fail but would
     * silently exchange their values.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiRouteDetailId)
        parcel.writeInt(distance)
        parcel.writeInt(duration)
        parcel.writeString(fareCurrency)
        parcel.writeInt(fareValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDRouteTransitModel> = object : Parcelable.Creator<TSDRouteTransitModel> {
            override fun createFromParcel(source: Parcel): TSDRouteTransitModel {
                return TSDRouteTransitModel(source)
            }

            override fun newArray(size: Int): Array<TSDRouteTransitModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
