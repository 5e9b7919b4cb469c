/*
 * Holds one candidate place ordering with its label, its notice and flags for recommended,
 * selected and notice shown; it is Parcelable so it can travel in a Bundle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneClickSortingGenerateResultBestSortResultModel(
    var resultType: String,
    var isRecommend: Boolean,
    var notice: String,
    var bestSortResult: MutableList<OneClickSortingGenerateResultTSDModel>,
    var isSelected: Boolean,
    var isNoticeShowed: Boolean
) : Parcelable {
    /**
     * This blank default has empty strings, an empty list and every flag false.
     */
    constructor() : this("", false, "", mutableListOf(), false, false)
}
