/*
 * Schedule id, update time and day, with optional POI ids or playlist id; day has no default and
 * must be passed.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostCollectListPOIToTSDRequest(
    var travelScheduleId: String = "",
    var travelScheduleUpdateTime:Long = 0,
    var day:Int,
    var poiIdList: List<String>? = null,
    var playListId:String? = null
)
