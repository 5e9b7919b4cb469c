/*
 * Request fields for one day of a schedule; day defaults to 1 and the traffic type defaults to the
 * TRANSIT action string.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import com.dalvoza.chicTrip.Enum.TrafficActionEnum

class PutTravelScheduleDetailEditDayDefaultRouteRequest (
    var travelScheduleId : String = "",
    var travelScheduleUpdateTime : Long = 0,
    var day : Int = 1,
    var trafficType: String = TrafficActionEnum.TRANSIT.action,
    var isForceUpdateTsdRoute : Int = 0
)
