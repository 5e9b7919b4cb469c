package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class DayListObject(
    var day: Int = 0,
    var tsdList: ArrayList<TSDListObject> = arrayListOf(),
    var weatherInfo: WeatherInfoObject? = null,
    var trafficType: String = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Layout: day, tsdList size then each entry, a 0/1 flag with weatherInfo only when the flag is
     * 1, then trafficType.
     */
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeInt(day)

        parcelOut.writeInt(tsdList.size)
        tsdList.forEach {
            it.writeToParcel(parcelOut, flags)
        }

        when {
            (weatherInfo == null) -> parcelOut.writeInt(0)
            else -> {
                parcelOut.writeInt(1)
                weatherInfo!!.writeToParcel(parcelOut, flags)
            }
        }
        parcelOut.writeString(trafficType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayListObject> = MultiParcelCreator(7)
    }
}
