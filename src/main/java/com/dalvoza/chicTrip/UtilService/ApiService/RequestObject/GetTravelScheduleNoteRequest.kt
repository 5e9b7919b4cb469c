/*
 * Data class pairing an id with an update time, both defaulted.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleNoteRequest(
    var id :String = "",
    var updateTime:Long = 0
)
