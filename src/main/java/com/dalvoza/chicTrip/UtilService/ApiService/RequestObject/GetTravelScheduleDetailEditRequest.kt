/*
 * Mutable data class of two ids and a Long update time, which default to empty strings and 0L.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleDetailEditRequest(
    var tsdId: String = "",
    var travelScheduleId: String = "",
    var TravelScheduleUpdateTime: Long = 0L,
)
