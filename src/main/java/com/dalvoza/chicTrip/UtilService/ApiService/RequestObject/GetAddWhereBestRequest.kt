package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

// 送出加入 WhereBest
class GetAddWhereBestRequest(
    var poiId: String = "",
    var travelScheduleId: String = ""
)
