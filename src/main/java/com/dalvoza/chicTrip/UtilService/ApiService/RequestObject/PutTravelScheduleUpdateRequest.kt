/*
 * Carries an update to a travel schedule, with lists of location keys and of days to delete.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

/**
 * isForceUpdateTsdRoute defaults to null rather than 0, so leaving it unset can be told apart from
 * 0.
 */
data class PutTravelScheduleUpdateRequest(
    var id: String = "",
    var coverMediaId: String = "",
    var name: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var totalDay: Int = 0,
    var trafficType: String = "",
    var locationKey: MutableList<String> = mutableListOf(),
    var deleteDay: MutableList<Int> = mutableListOf(), //需要被刪除tsd的日期
    var isForceUpdateTsdRoute: Int? = null, // 是否需要重算tsd route
    var updateTime: Long = 0L, //旅遊行程更新時間
)
