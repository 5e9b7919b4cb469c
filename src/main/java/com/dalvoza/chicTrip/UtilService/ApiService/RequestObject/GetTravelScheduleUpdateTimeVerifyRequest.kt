/*
 * Plain class holding an id and an update time, so equality is by identity.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetTravelScheduleUpdateTimeVerifyRequest(
    var travelScheduleId :String= "",
    var travelScheduleUpdateTime:Long = 0
)
