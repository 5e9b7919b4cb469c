/*
 * Pairs a day number with two string lists and passes them through a Parcel. The int is written
 * first, then locationList, then tsdList, and the Parcel constructor reached through CREATOR reads
 * them back in that same order.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TSDOverviewListObject(
    var day:Int,
    var locationList:List<String>,
    var tsdList:List<String>
) : Parcelable{
    /**
     * createStringArrayList returns a nullable list, so a null list in the parcel comes back as an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() ?: 0,
        parcel.createStringArrayList() ?: listOf(),
        parcel.createStringArrayList() ?: listOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeStringList(locationList)
        parcel.writeStringList(tsdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TSDOverviewListObject> {



        override fun createFromParcel(parcel: Parcel): TSDOverviewListObject {
            return TSDOverviewListObject(parcel)
        }

        override fun newArray(size: Int): Array<TSDOverviewListObject?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The default is day 0 with two empty lists.
     */
    constructor() : this(
        0,
        listOf<String>(),
        listOf()
    )

}
