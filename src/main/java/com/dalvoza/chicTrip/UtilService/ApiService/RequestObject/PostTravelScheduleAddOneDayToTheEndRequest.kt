package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * @param travelScheduleId - 旅程的id
 * @param updateTime - 呼叫時間 (timestamp)
 * */
data class PostTravelScheduleAddOneDayToTheEndRequest(
    var travelScheduleId: String = "",
    var updateTime: Long = 0,
)
