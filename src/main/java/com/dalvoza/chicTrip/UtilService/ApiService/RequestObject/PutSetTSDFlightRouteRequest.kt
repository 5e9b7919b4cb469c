/*
 * Holds a route detail's duration and note within a schedule; every field defaults to empty or
 * zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutSetTSDFlightRouteRequest(
    var tsdRouteDetailId: String = "",
    var travelScheduleId: String = "",
    var duration: Int = 0,
    var note: String = "",
    var travelScheduleUpdateTime: Long = 0
)
