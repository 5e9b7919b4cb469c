package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

//刪除行程
class DeleteTravelScheduleRequest(
    val id: String = ""
)
