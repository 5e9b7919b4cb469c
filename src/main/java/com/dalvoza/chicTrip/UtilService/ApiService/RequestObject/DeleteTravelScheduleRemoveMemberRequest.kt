package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

// 退出共編
data class DeleteTravelScheduleRemoveMemberRequest(
    var travelScheduleId: String = "",
    var memberId: String = ""
)
