/*
 * Holds one option as its text, its value and a mutable isSelected flag, parcelled as two strings
 * and an int.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable

data class TourGuideOptionObject (
    val text: String,
    val value: String,
    var isSelected: Boolean
) : Parcelable {
    /**
     * isSelected is written as 1 or 0. On reading, only 1 counts as true, so any other int gives
     * false. A null string becomes empty.
     */
    constructor(p: Parcel) : this(
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readInt() == 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(value)
        out.writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourGuideOptionObject> =
            object : Parcelable.Creator<TourGuideOptionObject> {
                override fun createFromParcel(parcel: Parcel) = TourGuideOptionObject(parcel)
                override fun newArray(size: Int) = arrayOfNulls<TourGuideOptionObject>(size)
            }
    }
}
