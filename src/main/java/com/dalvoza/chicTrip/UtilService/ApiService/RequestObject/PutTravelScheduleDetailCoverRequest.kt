/*
 * Links a media id to a detail id within a schedule; fields default to empty or zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutTravelScheduleDetailCoverRequest(
    var tsdId : String = "",
    var mediaId : String = "",
    var travelScheduleId:String = "",
    var travelScheduleUpdateTime:Long=0

)
