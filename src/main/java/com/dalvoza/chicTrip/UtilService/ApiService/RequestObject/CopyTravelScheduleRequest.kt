package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * @Description 複製Travel Schedule
 */
class CopyTravelScheduleRequest (
        val travelScheduleId: String = "",
        val travelScheduleUpdateTime: Long = 0L
)
