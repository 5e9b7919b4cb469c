/*
 * Carries a travel schedule's fields, each with an empty or zero default, so any of them can be
 * left unset.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import com.dalvoza.chicTrip.Enum.TrafficActionEnum

/**
 * This is a plain class, not a data class, so it has no generated equals, copy or toString;
 * trafficType defaults to the transit action.
 */
class PutTravelScheduleRequest(
    var id: String = "",
    var coverMediaId: String = "",
    var name: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var totalDay: Int = 0,
    var viewMode: String = "",
    var travelScheduleUserLabelId: String = "", // 標籤 id
    var updateTime: Long = 0L, // 最近一次更新時間
    var trafficType: String = TrafficActionEnum.TRANSIT.action, // 交通模式
    var isForceUpdateTsdRoute: Int = 0//是否強制更新tsd route
)
