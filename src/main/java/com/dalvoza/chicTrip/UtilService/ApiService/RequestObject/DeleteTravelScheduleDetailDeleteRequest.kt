package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

// 刪除行程詳情
data class DeleteTravelScheduleDetailDeleteRequest(
    var travelScheduleId: String = "",
    var day: Int = 1,
    var tsdId: String = "",
    var travelScheduleUpdateTime: Long = 0
)
