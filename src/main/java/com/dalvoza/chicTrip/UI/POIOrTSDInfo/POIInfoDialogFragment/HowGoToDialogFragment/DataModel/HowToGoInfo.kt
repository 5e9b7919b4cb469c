/*
 * Holds a destination for the how-to-go sheet: a name, coordinates, a point id, a traffic action
 * string defaulting to TRANSIT's action, and a country id. It travels as a Parcelable, written and
 * read field by field.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.Enum.TrafficActionEnum

data class HowToGoInfo(
    val name            : String  =  "",
    val latitude        : Double  =  0.0,
    val longitude       : Double  =  0.0,
    val poiId           : String  =  "",
    val trafficAction   : String  =  TrafficActionEnum.TRANSIT.action,
    val countryId       : Int     =  0
    ) : Parcelable {

    /**
     * Reads by position into the primary constructor, so the sequence string, two doubles, two
     * strings, int must match writeToParcel exactly; swapping the two doubles would silently
     * exchange latitude and longitude.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()     as  String,
        parcel.readDouble()     as  Double,
        parcel.readDouble()     as  Double,
        parcel.readString()     as  String,
        parcel.readString()     as  String,
        parcel.readInt()        as  Int
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(poiId)
        dest.writeString(trafficAction)
        dest.writeInt(countryId)
    }

    companion object CREATOR : Parcelable.Creator<HowToGoInfo> {
        override fun createFromParcel(parcel: Parcel): HowToGoInfo {
            return HowToGoInfo(parcel = parcel)
        }

        override fun newArray(size: Int): Array<HowToGoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
