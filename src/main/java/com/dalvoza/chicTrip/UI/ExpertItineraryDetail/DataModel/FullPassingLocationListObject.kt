package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class FullPassingLocationListObject(
    var cityName: String = "",
    var locationList: List<String> = listOf()
) : Parcelable {
    override fun describeContents() = 0

    /**
     * cityName then the string list; writeStringList stores its own length, so no separate count
     * is written.
     */
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(cityName)
        parcelOut.writeStringList(locationList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullPassingLocationListObject> = MultiParcelCreator(9)
    }
}
