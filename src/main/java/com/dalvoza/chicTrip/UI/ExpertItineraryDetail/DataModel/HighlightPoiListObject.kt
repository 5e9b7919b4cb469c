package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class HighlightPoiListObject (
    var poiId: String = "",
    var poiName: String = "",
    var joinCount: Long = 0L,
    var ratingCount: Double = 0.0,
    var imageUrl: String = "",
    var isFavorite: Boolean = false,
    var isTopN: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order is the parcel layout: ratingCount goes as a double and both flags as 1/0 ints,
     * so a reader must match these types in order.
     */
    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(poiId)
        parcelOut.writeString(poiName)
        parcelOut.writeLong(joinCount)
        parcelOut.writeDouble(ratingCount)
        parcelOut.writeString(imageUrl)
        parcelOut.writeInt(if (isFavorite) 1 else 0)
        parcelOut.writeInt(if (isTopN) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightPoiListObject> = MultiParcelCreator(10)
    }
}
