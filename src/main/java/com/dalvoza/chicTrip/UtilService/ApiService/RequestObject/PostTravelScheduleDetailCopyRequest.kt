package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * 複製 TravelScheduleDetail.
 *   travel_schedule_id	string
 *   copy_day	int32 = 複製哪一天
 *   copy_tsd_id 複製哪一個TravelScheduleDetail ID.
 *   stay_time	int32
 *   arrival_traffic_type 到達當天交通方式, 預設為Custom.
 *   travel_schedule_update_time	long int
 */
data class PostTravelScheduleDetailCopyRequest(
    var travelScheduleId : String = "",
    var copyDay : Int = 1,
    var copyTsdId : String = "",
    var stayTime : Int = 0,
    var arrivalTrafficType : String = "Custom",
    var travelScheduleUpdateTime : Long = 0L
)
