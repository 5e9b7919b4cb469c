/*
 * Holds an itinerary's optional overview and its list of days, and writes both to a Parcel: a 0 or
 * 1 flag for the overview, followed by the overview only when the flag is 1, then the day count
 * and each DayListObject in list order.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class ExpertItineraryObject(
    var overview: ItineraryOverviewObject? = null,
    var dayList: ArrayList<DayListObject> = arrayListOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        when {
            (overview == null) -> parcelOut.writeInt(0)
            else -> {
                parcelOut.writeInt(1)
                overview!!.writeToParcel(parcelOut, flags)
            }
        }

        parcelOut.writeInt(dayList.size)
        dayList.forEach {
            it.writeToParcel(parcelOut, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpertItineraryObject> = MultiParcelCreator(8)
    }
}
