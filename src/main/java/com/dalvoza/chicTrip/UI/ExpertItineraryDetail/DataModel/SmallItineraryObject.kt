/*
 * Parcelable row model pairing a day with an optional schedule item, with viewType telling which
 * kind of row it is.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// 來自DayList及其所構成的行程順序合併Object,其中前座位DayList後座位TSDList
@Parcelize
data class SmallItineraryObject(
    val day: Int,
    val dayByDate: String,
    val tsdListObject: TSDListObject?,
    val viewType: Int,
    var isExpand: Boolean,
    val isLastDay: Boolean,
    val isFooterEmpty: Boolean
) : Parcelable {

    /**
     * Builds a day row with tsdListObject null and isExpand true. Its parameters put viewType
     * before dayByDate, unlike the primary constructor.
     */
    constructor(day: Int, viewType: Int, dayByDate: String, isLastDay: Boolean, isFooterEmpty: Boolean) : this(day, dayByDate, null, viewType, isExpand = true, isLastDay, isFooterEmpty)
}
