/*
 * Carries one transit segment: distance, duration, polyline, travel mode, stop names, headsign,
 * stop count, fare, a nested line model and a list of stop models. writeToParcel writes the
 * scalars, then the line with its class name, then a stop count followed by each stop inline. The
 * Parcel constructor consumes them in that exact order, so any added field must change both
 * together.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel

data class TSDRouteTransitDetailList (
    val distance: Int,
    val duration: Int,
    val polyline: String,
    val travelMode: String,
    val departureStop: String,
    val arrivalStop: String,
    val headsign: String,
    val numStops: Int,
    val fareCurrency: String,
    val fareValue: Int,
    val line: IxvoZaTransitLineModel,
    val stops: List<TSDRouteTransitDetailStopModel>
): Parcelable {
    /**
     * Mirrors writeToParcel field by field: the nested line model is read as a parcelable, then a count,
     * then that many stops.
     */
    constructor(parcel: Parcel) : this (
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readParcelable<IxvoZaTransitLineModel>(IxvoZaTransitLineModel::class.java.classLoader)!!,
        arrayListOf<TSDRouteTransitDetailStopModel>().apply {
            // Reads exactly as many stops as the count written before them; a count of 0 leaves
            // the list empty.
            repeat(parcel.readInt()) { add(TSDRouteTransitDetailStopModel.CREATOR.createFromParcel(parcel)) }
        }
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeInt(duration)
        parcel.writeString(polyline)
        parcel.writeString(travelMode)
        parcel.writeString(departureStop)
        parcel.writeString(arrivalStop)
        parcel.writeString(headsign)
        // numStops is stored as given and is not derived from stops.size, which is written
        // separately below.
        parcel.writeInt(numStops)
        parcel.writeString(fareCurrency)
        parcel.writeInt(fareValue)
        // writeParcelable records the class name before the line's fields, so the reader must use
        // readParcelable with a class loader. The !! there throws NullPointerException if that
        // returns null.
        parcel.writeParcelable(line, flags)
        // The count goes first, then each stop through its own writeToParcel; three stops write 3
        // followed by three strings.
        parcel.writeInt(stops.size)
        stops.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TSDRouteTransitDetailList> = object : Parcelable.Creator<TSDRouteTransitDetailList> {
            override fun createFromParcel(source: Parcel): TSDRouteTransitDetailList {
                return TSDRouteTransitDetailList(source)
            }

            override fun newArray(size: Int): Array<TSDRouteTransitDetailList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
