/*
 * Data class holding two ids and an update time, all defaulted.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleTSDNoteRequest(
    var tsdId :String= "",
    var travelScheduleId:String= "",
    var travelScheduleUpdateTime:Long = 0
)
