/*
 * Names the four one-click sorting result kinds, each with a fixed string code in type.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel

enum class OneClickSortingResultType(val type: String) {
    CUSTOM_TIME_FIRST("CustomTimeFirst"),
    OPEN_TIME_FIRST("OpenTimeFirst"),
    SHORT_DISTANCE("ShortDistance"),
    ORIGIN_PLAN("OriginPlan")
}
