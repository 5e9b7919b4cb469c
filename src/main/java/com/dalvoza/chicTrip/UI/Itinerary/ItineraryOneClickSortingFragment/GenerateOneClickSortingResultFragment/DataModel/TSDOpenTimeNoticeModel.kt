/*
 * Holds an open-time notice's time and description; its var fields let the parser fill a
 * default-constructed instance.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TSDOpenTimeNoticeModel(
    var time: String,
    var description: String
) : Parcelable {
    constructor() : this("", "")
}
