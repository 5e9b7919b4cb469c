/*
 * Carries one update timestamp for the collaboration schedule list, zero when unset.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetCollaborationTravelScheduleListRequest(
    var updateTime: Long = 0
)
