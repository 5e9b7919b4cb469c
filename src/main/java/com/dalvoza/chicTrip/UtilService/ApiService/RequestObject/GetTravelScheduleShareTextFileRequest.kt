/*
 * Data class wrapping a single schedule id that defaults to empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleShareTextFileRequest(
    var travelScheduleId:String = ""
)
