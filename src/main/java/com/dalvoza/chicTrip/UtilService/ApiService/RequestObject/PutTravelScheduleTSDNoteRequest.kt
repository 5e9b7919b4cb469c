/*
 * Pairs a note for one tsd with the id and update time of its travel schedule.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutTravelScheduleTSDNoteRequest(
    var tsdId: String = "",
    var note: String = "",
    var travelScheduleId: String = "", //旅遊行程ID
    var travelScheduleUpdateTime: Long = 0L //旅遊行程更新時間
)
