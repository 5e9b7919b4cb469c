/*
 * Holds a forecast's maximum and minimum temperature and an icon code, each of which may be null,
 * and writes them to a Parcel. equals, hashCode and toString cover all three values.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable
import app.imagecache.MultiParcelCreator

/**
 * The constructor parameters only seed the mutable properties below, and those can be replaced at
 * any time afterwards.
 */
class WeatherInfoObject(maxTemperature: Int?, minTemperature: Int?, iconCode: String?) : Parcelable {
    var maxTemperature: Int? = maxTemperature
    var minTemperature: Int? = minTemperature
    var iconCode: String? = iconCode

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherInfoObject) return false

        if (maxTemperature != other.maxTemperature) return false
        if (minTemperature != other.minTemperature) return false
        if (iconCode != other.iconCode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null part contributes 0. Example: max=20 with min and icon both null gives 20, then
        // 31*20=620, then 31*620=19220.
        var result = maxTemperature?.hashCode() ?: 0
        result = 31 * result + (minTemperature?.hashCode() ?: 0)
        result = 31 * result + (iconCode?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "WeatherInfoObject(maxTemperature=$maxTemperature, minTemperature=$minTemperature, iconCode=$iconCode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is preceded by a 1/0 presence int. For example, max=null and min=18
        // writes 0, 1, 18 and then the icon string. !! is needed because these are mutable var
        // properties.
        if (maxTemperature != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxTemperature!!)
        } else {
            parcel.writeInt(0)
        }

        if (minTemperature != null) {
            parcel.writeInt(1)
            parcel.writeInt(minTemperature!!)
        } else {
            parcel.writeInt(0)
        }

        // writeString accepts null directly, so iconCode needs no presence marker.
        parcel.writeString(iconCode)

        return
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherInfoObject> = MultiParcelCreator(16)
    }
}
