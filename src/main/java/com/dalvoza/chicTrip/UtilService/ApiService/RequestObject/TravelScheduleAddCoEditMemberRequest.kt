/*
 * Groups a schedule id, permission, timestamp and token into one request object.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * Only travelScheduleId defaults to an empty string; the rest must be supplied.
 */
data class TravelScheduleAddCoEditMemberRequest (
    var travelScheduleId: String = "",
    var permission: String,
    var timeStamp: Long,
    var token: String
)
