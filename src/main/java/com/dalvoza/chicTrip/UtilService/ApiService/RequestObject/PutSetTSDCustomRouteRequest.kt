/*
 * Carries a tsdRouteDetailId with its schedule id, duration, note and update time; strings default
 * to empty and numbers to zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutSetTSDCustomRouteRequest(
    var tsdRouteDetailId: String = "",
    var travelScheduleId: String = "",
    var duration: Int = 0,
    var note: String = "",
    var travelScheduleUpdateTime: Long = 0
)
