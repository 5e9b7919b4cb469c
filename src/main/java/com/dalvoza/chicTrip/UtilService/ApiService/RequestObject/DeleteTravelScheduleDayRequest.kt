package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * @Description 刪除Travel Schedule Day
 */
class DeleteTravelScheduleDayRequest (
        var id: String = "",
        var deleteDay: Int  = 0,
        var startDate: String  = "",
        var endDate: String  = "",
        var totalDay: Int = 0,
        var updateTime: Long = 0L
)
