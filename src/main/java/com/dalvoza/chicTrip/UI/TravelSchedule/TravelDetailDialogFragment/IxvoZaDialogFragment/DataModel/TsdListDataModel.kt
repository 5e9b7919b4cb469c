/*
 * Holds one stop of a travel schedule: its id and name, stay time, arrival traffic time and type,
 * day, route detail ids, an edit flag and coordinates. It carries these across a Parcel. Because
 * it is a plain class, toString, equals and hashCode are written by hand over all twelve fields.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults give a stop a stayTime of 60, day 1, isEdit true and coordinates 0.0, 0.0.
 */
class TsdListDataModel(
    var tsdId: String = "",
    var tsdName: String = "",
    var stayTime: Int = 60,
    var arrivalTrafficTime: Int = 0,
    var arrivalTrafficType: String = "",
    var travelId: String = "",
    var day: Int = 1,
    val poiRouteDetailId: String = "",
    var tsdRouteDetailId: String = "",
    var isEdit: Boolean = true,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TsdListDataModel> =
            object : Parcelable.Creator<TsdListDataModel> {
                // Reads fields in writeToParcel's order, with isEdit coming back from an int where
                // nonzero means true. The string properties are non-null, so writeToParcel never
                // writes a null string, and the !! only asserts that.
                override fun createFromParcel(parcel: Parcel): TsdListDataModel =
                    TsdListDataModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readDouble()
                    )

                override fun newArray(size: Int): Array<TsdListDataModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Lists every field in declaration order, in the same shape a data class would print.
     */
    override fun toString(): String {
        return "TsdListDataModel(" +
                "tsdId=$tsdId, " +
                "tsdName=$tsdName, " +
                "stayTime=$stayTime, " +
                "arrivalTrafficTime=$arrivalTrafficTime, " +
                "arrivalTrafficType=$arrivalTrafficType, " +
                "travelId=$travelId, " +
                "day=$day, " +
                "poiRouteDetailId=$poiRouteDetailId, " +
                "tsdRouteDetailId=$tsdRouteDetailId, " +
                "isEdit=$isEdit, " +
                "lat=$lat, " +
                "lon=$lon" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Folds each field in with multiplier 31 and uses the same fields as equals, so equal objects
     * hash alike. isEdit contributes 1231 when true and 1237 when false, through the JVM Boolean
     * hash.
     */
    override fun hashCode(): Int {
        var result = tsdId.hashCode()
        result = 31 * result + tsdName.hashCode()
        result = 31 * result + stayTime
        result = 31 * result + arrivalTrafficTime
        result = 31 * result + arrivalTrafficType.hashCode()
        result = 31 * result + travelId.hashCode()
        result = 31 * result + day
        result = 31 * result + poiRouteDetailId.hashCode()
        result = 31 * result + tsdRouteDetailId.hashCode()
        result = 31 * result + isEdit.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    /**
     * lat and lon are compared with compareTo rather than ==. This treats NaN as equal to NaN and
     * 0.0 as different from -0.0, which matches Double.hashCode and keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsdListDataModel) return false

        return tsdId == other.tsdId &&
                tsdName == other.tsdName &&
                stayTime == other.stayTime &&
                arrivalTrafficTime == other.arrivalTrafficTime &&
                arrivalTrafficType == other.arrivalTrafficType &&
                travelId == other.travelId &&
                day == other.day &&
                poiRouteDetailId == other.poiRouteDetailId &&
                tsdRouteDetailId == other.tsdRouteDetailId &&
                isEdit == other.isEdit &&
                lat.compareTo(other.lat) == 0 &&
                lon.compareTo(other.lon) == 0

    }

    /**
     * The order here is the wire format that createFromParcel reads back: two strings, two ints,
     * two strings, an int, two strings, the isEdit int, then two doubles.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tsdId)
        out.writeString(this.tsdName)
        out.writeInt(this.stayTime)
        out.writeInt(this.arrivalTrafficTime)
        out.writeString(this.arrivalTrafficType)
        out.writeString(this.travelId)
        out.writeInt(this.day)
        out.writeString(this.poiRouteDetailId)
        out.writeString(this.tsdRouteDetailId)
        out.writeInt(if (this.isEdit) 1 else 0)
        out.writeDouble(this.lat)
        out.writeDouble(this.lon)
    }
}
