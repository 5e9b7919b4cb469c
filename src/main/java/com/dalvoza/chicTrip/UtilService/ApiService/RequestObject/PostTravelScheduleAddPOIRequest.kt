package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * 增加 POI 至 TravelScheduleDetail
 *   travel_schedule_id	string
 *   day	int32 = 行程天數
 *   poi_id	聚樂城市與景點id
 *   add_where_id 將POI新增至哪一個TravelScheduleDetail ID. string 沒有該屬性帶空值或字串.
 *   travel_schedule_update_time	long int
 *   tsdCoverMediaId	string = 場景封面的id
 *   tsdName	String = 場景名字
 */
data class PostTravelScheduleAddPOIRequest(
    var travelScheduleId : String = "",
    var day : Int = 1,
    var poiId : String = "",
    var addWhereId : String = "",
    var travelScheduleUpdateTime : Long = 0L,
    var tsdCoverMediaId : String = "",
    var tsdName : String = ""
)
