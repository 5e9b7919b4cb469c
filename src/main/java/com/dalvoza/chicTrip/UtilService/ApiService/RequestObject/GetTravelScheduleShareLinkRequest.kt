/*
 * Data class carrying one schedule id, empty unless set.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleShareLinkRequest(
    var travelScheduleId:String = ""
)
