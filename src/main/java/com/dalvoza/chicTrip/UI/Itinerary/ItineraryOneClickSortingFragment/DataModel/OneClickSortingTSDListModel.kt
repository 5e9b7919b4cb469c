/*
 * Represents one entry in the sort list: its id, position, name and three flags. writeToParcel
 * stores the position, then both strings, then each flag as an int, 1 for true and 0 for false.
 * OneClickSortingModel calls it for every list entry, so these values sit inline in the parent's
 * parcel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

/**
 * Only isStart and isEnd are mutable, and flipping either one changes both hashCode and the
 * parceled bytes.
 */
data class OneClickSortingTSDListModel(
    val tsdId: String,
    val sort: Int,
    val tsdName: String,
    val isRecommend: Boolean,
    var isStart: Boolean,
    var isEnd: Boolean
) : Parcelable {
    // Fields are hashed and printed in storage order, not constructor order
    override fun hashCode(): Int {
        var result = sort.hashCode()
        result = 31 * result + tsdId.hashCode()
        result = 31 * result + tsdName.hashCode()
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + isStart.hashCode()
        result = 31 * result + isEnd.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneClickSortingTSDListModel(sort=" + sort + ", tsdId=" + tsdId + ", tsdName=" + tsdName +
                ", isRecommend=" + isRecommend + ", isStart=" + isStart + ", isEnd=" + isEnd + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sort)
        parcel.writeString(tsdId)
        parcel.writeString(tsdName)
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeInt(if (isStart) 1 else 0)
        parcel.writeInt(if (isEnd) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickSortingTSDListModel> = ModelParcelCreator(12)
    }
}
