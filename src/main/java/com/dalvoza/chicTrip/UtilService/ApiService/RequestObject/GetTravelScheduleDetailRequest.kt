/*
 * Data class where only travelScheduleId is a var; the update time defaults to 0L and the
 * isMyTravelSchedule Int defaults to 0.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleDetailRequest(
    var travelScheduleId: String = "",
    val travelScheduleUpdateTime: Long = 0L,
    val isMyTravelSchedule: Int = 0,
)
