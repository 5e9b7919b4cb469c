/*
 * Holds two ids, a traffic type and an update time; only travelScheduleUpdateTime is a var, so it
 * alone can be changed after construction.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetTSDRouteListRequest(
    val tsdRouteDetailId: String = "",
    val trafficType: String = "",
    val travelScheduleId: String = "",
    var travelScheduleUpdateTime: Long = 0L
)
