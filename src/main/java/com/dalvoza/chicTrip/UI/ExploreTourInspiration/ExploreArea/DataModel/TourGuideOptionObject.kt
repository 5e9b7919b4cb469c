/*
 * Represents one selectable option with display text, a fixed value and a selection flag, and
 * parcels those three fields in a fixed order.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TourGuideOptionObject(var text: String, val value: String, var isSelected: Boolean): Parcelable{

    /**
     * isSelected is read back from an int, where 1 means true and any other value means false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.text)
        parcel.writeString(this.value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }



    companion object CREATOR: Parcelable.Creator<TourGuideOptionObject> {
        override fun createFromParcel(parcel: Parcel): TourGuideOptionObject {
            return TourGuideOptionObject(parcel)
        }

        override fun newArray(size: Int): Array<TourGuideOptionObject?> {
            return arrayOfNulls(size)
        }
    }
}
