/*
 * Holds a start time, day, update time, notice, id and a list of item models, and flattens them
 * into a Parcel. The item list goes in first, each entry through its own writeToParcel, then the
 * scalar fields. Rebuilding is left to the shared ModelParcelCreator, so any change to the write
 * order here has to match what that creator reads.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

data class OneClickSortingModel(
    var startTime: String,
    var day: Int,
    var travelScheduleUpdateTime: Long,
    var notice: String,
    var travelScheduleId: String,
    var tsdList: MutableList<OneClickSortingTSDListModel>
) : Parcelable {
    /**
     * Empty default with day 1, update time 0 and blank strings; arrayListOf makes a new list on
     * each call, so no two defaults share one tsdList.
     */
    constructor() : this("", 1, 0, "", "", arrayListOf())

    // Fields are hashed and printed in storage order, not constructor order
    override fun hashCode(): Int {
        // Seeding with the list hash means an empty tsdList contributes 1, the standard
        // List.hashCode of an empty list, before the other fields are folded in.
        var result = tsdList.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + notice.hashCode()
        result = 31 * result + travelScheduleId.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + travelScheduleUpdateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneClickSortingModel(tsdList=" + tsdList + ", startTime=" + startTime + ", notice=" + notice +
                ", travelScheduleId=" + travelScheduleId + ", day=" + day +
                ", travelScheduleUpdateTime=" + travelScheduleUpdateTime + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each item in order
        parcel.writeInt(tsdList.size)
        for (item in tsdList) {
            // Each item appends its six values right after the count, so a reader must consume
            // exactly tsdList.size items before it reaches startTime.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(startTime)
        parcel.writeString(notice)
        parcel.writeString(travelScheduleId)
        parcel.writeInt(day)
        parcel.writeLong(travelScheduleUpdateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickSortingModel> = ModelParcelCreator(11)
    }
}
