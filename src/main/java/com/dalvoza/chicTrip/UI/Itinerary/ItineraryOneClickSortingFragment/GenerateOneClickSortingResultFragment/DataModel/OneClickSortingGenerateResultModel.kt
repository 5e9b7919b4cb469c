/*
 * Holds a one-click sort result for one day of a travel schedule: the candidate orderings, the
 * originPlan ordering, the schedule update time and an edit timestamp, all made Parcelable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickSortingGenerateResultModel(
    var travelScheduleId: String,
    var day: Int,
    var notice: String,
    var travelScheduleUpdateTime: Long,
    var bestSortResultList: MutableList<OneClickSortingGenerateResultBestSortResultModel>,
    var originPlan: OneClickSortingGenerateResultBestSortResultModel,
    var editTimestamp: Long
) : Parcelable {
    /**
     * This default starts at day 1 and sets editTimestamp from the current clock at construction.
     */
    constructor() : this(
        "",
        1,
        "",
        0L,
        mutableListOf(),
        OneClickSortingGenerateResultBestSortResultModel(),
        System.currentTimeMillis()
    )
}
