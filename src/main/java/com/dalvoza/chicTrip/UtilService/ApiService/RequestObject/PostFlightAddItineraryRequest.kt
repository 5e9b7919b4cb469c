/*
 * Carries a travel schedule ID, its update time, a personal-schedule flag defaulting to 1 and
 * FlightToDayList entries.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostFlightAddItineraryRequest(
    var travelScheduleId: String = "",//旅程ID
    var travelScheduleUpdateTime: Long = 0,//旅程更新時間
    var isMyTravelSchedule: Int = 1,//1=個人行程
    var flightToDayList: List<FlightToDayList> = emptyList(),
)
