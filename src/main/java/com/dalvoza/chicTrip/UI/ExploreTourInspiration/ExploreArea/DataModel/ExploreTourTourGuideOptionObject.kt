/*
 * Holds three lists of TourGuideOptionObject (totalDayList, monthList, travelPreferList) and
 * carries them across a Parcel. writeToParcel writes each list as its size followed by each
 * option's own fields. The parcel constructor reads them back through readOptionList in the same
 * order, so writing and reading must stay in matching sequence.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable

data class ExploreTourTourGuideOptionObject(
    var totalDayList: ArrayList<TourGuideOptionObject>,
    var monthList: ArrayList<TourGuideOptionObject>,
    var travelPreferList: ArrayList<TourGuideOptionObject>,
) : Parcelable {

    /**
     * Reads the lists in exactly the order writeToParcel wrote them; swapping two of these calls
     * would put options into the wrong list.
     */
    constructor(parcel: Parcel) : this(
        readOptionList(parcel),
        readOptionList(parcel),
        readOptionList(parcel)
    )

    constructor() : this(arrayListOf(), arrayListOf(), arrayListOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items, without null markers
        parcel.writeInt(totalDayList.size)
        for (option in totalDayList) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(monthList.size)
        for (option in monthList) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(travelPreferList.size)
        for (option in travelPreferList) {
            option.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExploreTourTourGuideOptionObject> {
        override fun createFromParcel(parcel: Parcel): ExploreTourTourGuideOptionObject {
            return ExploreTourTourGuideOptionObject(parcel)
        }

        override fun newArray(size: Int): Array<ExploreTourTourGuideOptionObject?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads a count, then that many options through TourGuideOptionObject.CREATOR. For
         * example, writing [a, b] produces 2, a's fields, b's fields, and a count of 0 gives an
         * empty list. A negative count makes the ArrayList constructor throw.
         */
        private fun readOptionList(parcel: Parcel): ArrayList<TourGuideOptionObject> {
            val size = parcel.readInt()
            val options = ArrayList<TourGuideOptionObject>(size)
            repeat(size) {
                options.add(TourGuideOptionObject.CREATOR.createFromParcel(parcel))
            }
            return options
        }
    }
}
