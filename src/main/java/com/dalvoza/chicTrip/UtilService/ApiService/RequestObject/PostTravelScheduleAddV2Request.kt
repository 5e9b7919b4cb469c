package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * 新增行程V2
 *   cover_media_id	string = 城市封面的 id
 *   name	string = 行程名稱
 *   start_date	string = 行程開始日期
 *   end_date	string = 行程結束日期
 *   total_day	int32 = 行程天數
 *   traffic_type	string = 交通方式
 *   location_key	一串POI的ID
 */
data class PostTravelScheduleAddV2Request(
    var coverMediaId : String = "",
    var name : String = "",
    var startDate : String = "",
    var endDate : String = "",
    var totalDay : Int = 0,
    var trafficType : String = "",
    var locationKey : List<String> = arrayListOf()
)
