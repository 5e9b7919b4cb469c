/*
 * Holds one travel schedule id, which defaults to an empty string.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostTravelBookShareLogRequest(
    var travelScheduleId: String = ""
)
