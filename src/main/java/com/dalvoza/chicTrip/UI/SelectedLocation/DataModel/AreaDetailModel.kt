/*
 * Parcelable holder that groups the areas of one country into three lists: image, text and hide.
 * writeToParcel and createFromParcel must mirror each other exactly. Both handle the country name
 * first, then each list in that same order as a count followed by its AreaModel entries.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.DataModel

import android.os.Parcel
import android.os.Parcelable

data class AreaDetailModel constructor(
    var countryName: String,
    var image: MutableList<AreaModel>,
    var text: MutableList<AreaModel>,
    var hide: MutableList<AreaModel>
) : Parcelable {
    /**
     * Builds an empty instance with a blank country name and three empty lists.
     */
    constructor() : this("", mutableListOf(), mutableListOf(), mutableListOf())

    // Each list is written as its size followed by every item
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryName)
        out.writeInt(image.size)
        for (item in image) item.writeToParcel(out, flags)
        out.writeInt(text.size)
        for (item in text) item.writeToParcel(out, flags)
        out.writeInt(hide.size)
        for (item in hide) item.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object AreaDetailModelCreator : Parcelable.Creator<AreaDetailModel> {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaDetailModel> = this

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates arguments left to right, so each readInt is consumed just before
            // its own list's items. A null country name reads back as an empty string.
            AreaDetailModel(
                readString() ?: "",
                MutableList(readInt()) { AreaModel.CREATOR.createFromParcel(this) },
                MutableList(readInt()) { AreaModel.CREATOR.createFromParcel(this) },
                MutableList(readInt()) { AreaModel.CREATOR.createFromParcel(this) }
            )
        }

        override fun newArray(size: Int): Array<out AreaDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
