/*
 * Wraps a single stop name as a Parcelable that writes and reads only that one string, so it can
 * sit inline inside a segment's stop list.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDRouteTransitDetailStopModel (
    val stop: String
): Parcelable {
    /**
     * A null string read back becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stop)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDRouteTransitDetailStopModel> = object : Parcelable.Creator<TSDRouteTransitDetailStopModel> {
            override fun createFromParcel(source: Parcel): TSDRouteTransitDetailStopModel {
                return TSDRouteTransitDetailStopModel(source)
            }

            override fun newArray(size: Int): Array<TSDRouteTransitDetailStopModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
