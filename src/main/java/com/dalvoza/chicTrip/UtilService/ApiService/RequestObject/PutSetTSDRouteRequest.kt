/*
 * Pairs two route detail ids within one schedule, with its update time; all fields default to
 * empty or zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutSetTSDRouteRequest(
    var tsdRouteDetailId: String = "",
    var poiRouteDetailId: String = "",
    var travelScheduleId: String = "",
    var travelScheduleUpdateTime: Long = 0
)
