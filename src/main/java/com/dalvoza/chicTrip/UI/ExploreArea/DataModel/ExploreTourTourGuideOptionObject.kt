/*
 * Holds three lists of tour-guide options and moves them through an Android Parcel. writeToParcel
 * writes each list as its size followed by its items, and the Parcel constructor reads them back
 * in the same order: totalDayList, monthList, then travelPreferList.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable

data class ExploreTourTourGuideOptionObject (
    var totalDayList: MutableList<TourGuideOptionObject> = mutableListOf(),
    var monthList: MutableList<TourGuideOptionObject> = mutableListOf(),
    var travelPreferList: MutableList<TourGuideOptionObject> = mutableListOf()
) : Parcelable {
    constructor() : this(mutableListOf(), mutableListOf(), mutableListOf())

    /**
     * Reads each list as a count, then that many TourGuideOptionObject items. The three blocks
     * must run in write order, or items land in the wrong list. A count of zero or below gives an
     * empty list, since repeat then does nothing.
     */
    constructor(p: Parcel) : this(
        mutableListOf<TourGuideOptionObject>().also { l ->
            repeat(p.readInt()) {
                l.add(TourGuideOptionObject.CREATOR.createFromParcel(p))
            }
        },
        mutableListOf<TourGuideOptionObject>().also { l ->
            repeat(p.readInt()) {
                l.add(TourGuideOptionObject.CREATOR.createFromParcel(p))
            }
        },
        mutableListOf<TourGuideOptionObject>().also { l ->
            repeat(p.readInt()) {
                l.add(TourGuideOptionObject.CREATOR.createFromParcel(p))
            }
        }
    )

    override fun describeContents() = 0

    /**
     * Each item writes itself straight into the same Parcel, with no marker between items, so only
     * the leading size tells the reader where a list ends.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalDayList.size)
        totalDayList.forEach { it.writeToParcel(out, flags) }
        out.writeInt(monthList.size)
        monthList.forEach { it.writeToParcel(out, flags) }
        out.writeInt(travelPreferList.size)
        travelPreferList.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTourTourGuideOptionObject> =
            object : Parcelable.Creator<ExploreTourTourGuideOptionObject> {
                override fun createFromParcel(parcel: Parcel) = ExploreTourTourGuideOptionObject(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ExploreTourTourGuideOptionObject>(size)
            }
    }
}
