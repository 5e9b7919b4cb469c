/*
 * Holds one day entry for a list: a day number, its date label, an optional TSDListObject, a view
 * type and three flags. isExpand is the only field that can change. The secondary constructor
 * builds an entry without a TSDListObject that starts expanded. writeToParcel emits the fields in
 * a fixed order, putting a 0/1 presence int before tsdListObject, and CREATOR reads them back in
 * that same order.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcel
import android.os.Parcelable

class SmallItineraryObject(
    val day: Int,
    val dayByDate: String,
    val tsdListObject: TSDListObject?,
    val viewType: Int,
    var isExpand: Boolean,
    val isLastDay: Boolean,
    val isFooterEmpty: Boolean
) : Parcelable {
    /**
     * Passes null for tsdListObject and true for isExpand, so parcelling this entry writes 0 as
     * the presence marker.
     */
    constructor(
        day: Int,
        dayByDate: String,
        viewType: Int,
        isLastDay: Boolean,
        isFooterEmpty: Boolean
    ) : this(day, dayByDate, null, viewType, true, isLastDay, isFooterEmpty)

    /**
     * A new row with the same fields, so a caller can change isExpand on the copy only.
     */
    fun copy(): SmallItineraryObject = SmallItineraryObject(day, dayByDate, tsdListObject, viewType, isExpand, isLastDay, isFooterEmpty)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallItineraryObject> = object : Parcelable.Creator<SmallItineraryObject> {
            // Reads fields in the writeToParcel order. The third int is the presence marker: 0
            // leaves tsdListObject null, and any other value reads a full TSDListObject right
            // after it.
            override fun createFromParcel(parcel: Parcel): SmallItineraryObject = SmallItineraryObject(
                parcel.readInt(), parcel.readString()!!, if (parcel.readInt() == 0) null else TSDListObject.createFromParcel(parcel),
                parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SmallItineraryObject?> = arrayOfNulls(size)
        }
    }


    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + dayByDate.hashCode()
        // A null tsdListObject adds 0, which matches the null-safe comparison in equals.
        result = 31 * result + (tsdListObject?.hashCode() ?: 0)
        result = 31 * result + viewType
        // isExpand takes part in both the hash and equals, so toggling it makes the entry differ
        // from its earlier state.
        result = 31 * result + isExpand.hashCode()
        result = 31 * result + isLastDay.hashCode()
        result = 31 * result + isFooterEmpty.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmallItineraryObject(" +
                "day=$day, dayByDate=$dayByDate, tsdListObject=$tsdListObject, viewType=$viewType, isExpand=$isExpand, isLastDay=$isLastDay, isFooterEmpty=$isFooterEmpty)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallItineraryObject) return false

        if (day != other.day) return false
        if (dayByDate != other.dayByDate) return false
        if (tsdListObject != other.tsdListObject) return false
        if (viewType != other.viewType) return false
        if (isExpand != other.isExpand) return false
        if (isLastDay != other.isLastDay) return false
        if (isFooterEmpty != other.isFooterEmpty) return false

        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(day)
        out.writeString(dayByDate)
        // The presence int lets the reader tell an absent tsdListObject apart from one whose
        // fields follow.
        if (tsdListObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tsdListObject.writeToParcel(out, flags)
        }
        out.writeInt(viewType)
        out.writeInt(if (isExpand) 1 else 0)
        out.writeInt(if (isLastDay) 1 else 0)
        out.writeInt(if (isFooterEmpty) 1 else 0)
    }
}
