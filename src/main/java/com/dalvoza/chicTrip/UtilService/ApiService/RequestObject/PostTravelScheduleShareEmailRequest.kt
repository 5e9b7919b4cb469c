package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * TravelSchedule 分享到 mail 對象Request
 *   travel_schedule_id	string
 *   email	string
 */
data class PostTravelScheduleShareEmailRequest(
    var travelScheduleId : String = "",
    var email : String = ""
)
