/*
 * Data holder pairing a permission string with schedule and member ids, all defaulting empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutTravelSchedulePermissionUpdateRequest(
    var permission: String = "",
    var travelScheduleId: String = "",
    var memberId: String = ""
)
