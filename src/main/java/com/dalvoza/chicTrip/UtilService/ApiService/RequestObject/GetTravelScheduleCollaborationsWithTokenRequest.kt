/*
 * Data class whose permission, timeStamp and token have no defaults, so every caller must pass
 * them; only travelScheduleId may be omitted.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleCollaborationsWithTokenRequest(
    var travelScheduleId: String = "",
    var permission: String,
    var timeStamp: Long,
    var token: String,
    )
