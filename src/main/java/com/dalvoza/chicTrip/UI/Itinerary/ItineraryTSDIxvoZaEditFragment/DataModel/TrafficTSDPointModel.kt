/*
 * A Parcelable point on a trip, carrying its day, arrival time and type, coordinates, names and
 * ids. It is written to and read from a Parcel by hand. equals, hashCode and toString are also
 * written by hand, and all three cover the same eight fields.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class TrafficTSDPointModel(
    var day: Int,
    var arrivalTrafficTime: Int,
    var latLng: LatLng,
    var tsdName: String,
    var tsdId: String,
    var poiId: String,

    var arrivalTrafficType: String,
    var tsdRouteDetailId: String,
): Parcelable {

    /**
     * The no-argument form starts on day 1 at coordinates (0.0, 0.0), with all strings empty.
     */
    constructor() : this(
        1, 0, LatLng(0.0, 0.0), "", "", "", "", ""
    )

    /**
     * The write order differs from the constructor order and must match the read order in CREATOR
     * exactly. Any new field has to be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeString(tsdName)
        dest.writeString(tsdId)
        dest.writeString(poiId)
        dest.writeInt(arrivalTrafficTime)
        dest.writeString(arrivalTrafficType)
        dest.writeString(tsdRouteDetailId)
        dest.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This combines the same fields that equals compares, using a multiplier of 31, so equal
     * points always produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = day
        result = 31 * result + tsdName.hashCode()
        result = 31 * result + tsdId.hashCode()
        result = 31 * result + poiId.hashCode()
        result = 31 * result + arrivalTrafficTime
        result = 31 * result + arrivalTrafficType.hashCode()
        result = 31 * result + tsdRouteDetailId.hashCode()
        result = 31 * result + latLng.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrafficTSDPointModel(day=$day" +
                ", tsdName=$tsdName" +
                ", tsdId=$tsdId" +
                ", poiId=$poiId" +
                ", arrivalTrafficTime=$arrivalTrafficTime" +
                ", arrivalTrafficType=$arrivalTrafficType" +
                ", tsdRouteDetailId=$tsdRouteDetailId" +
                ", latLng=$latLng" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrafficTSDPointModel) return false

        if (this.day != other.day ) { return false }
        if (this.tsdName != other.tsdName ) { return false }
        if (this.tsdId != other.tsdId ) { return false }
        if (this.poiId != other.poiId ) { return false }
        if (this.arrivalTrafficTime != other.arrivalTrafficTime ) { return false }
        if (this.arrivalTrafficType != other.arrivalTrafficType ) { return false }
        if (this.tsdRouteDetailId != other.tsdRouteDetailId ) { return false }
        if (this.latLng != other.latLng ) { return false }

        return true
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrafficTSDPointModel> =
            object : Parcelable.Creator<TrafficTSDPointModel> {

                // Values are read back in the order they were written. A null string becomes "",
                // and the non-null assertion throws if the parcel holds null where the LatLng
                // should be.
                override fun createFromParcel(source: Parcel): TrafficTSDPointModel =
                    TrafficTSDPointModel(
                        day = source.readInt(), // Day
                        tsdName = source.readString().orEmpty(), // TsdName
                        tsdId = source.readString().orEmpty(), // TsdId
                        poiId = source.readString().orEmpty(), // PoiId
                        arrivalTrafficTime = source.readInt(), // arrivalTrafficTime
                        arrivalTrafficType = source.readString().orEmpty(), // arrivalTrafficType
                        tsdRouteDetailId = source.readString().orEmpty(), // tsdRouteDetailId
                        latLng = source.readParcelable(LatLng::class.java.classLoader)!!, // LatLng
                    )

                // Creates an empty array of the requested size, which Android fills in when
                // unparcelling arrays of points.
                override fun newArray(size: Int): Array<TrafficTSDPointModel?> = arrayOfNulls(size)
            }
    }
}
