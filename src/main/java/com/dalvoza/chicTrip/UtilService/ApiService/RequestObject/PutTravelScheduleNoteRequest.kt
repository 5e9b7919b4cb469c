/*
 * Data holder for a note update; every field defaults to empty or zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutTravelScheduleNoteRequest(
    var id: String = "",
    var note: String = "",
    var updateTime: Long = 0
)
