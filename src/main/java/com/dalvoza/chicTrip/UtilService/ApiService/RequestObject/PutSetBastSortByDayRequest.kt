/*
 * A plain class, not a data class, so it has no generated equals or copy; holds schedule id,
 * update time and day.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutSetBastSortByDayRequest(
    var travelScheduleId : String,
    var travelScheduleUpdateTime : Long,
    var day : Int
)
