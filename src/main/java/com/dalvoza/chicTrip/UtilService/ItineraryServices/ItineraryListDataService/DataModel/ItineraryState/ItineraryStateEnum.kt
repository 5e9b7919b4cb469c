/*
 * Four itinerary states, each paired with the string that ItineraryStateEnumFactory matches on.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState

enum class ItineraryStateEnum(
    val state: String
) {
    NEW("new"),
    TRAVELING("traveling"),
    PLANNING("planning"),
    END("end")
}
