/*
 * Immutable data class whose every field must be given, having no defaults.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTsdAddWhereRequest(
    val travelScheduleId: String,
    val travelScheduleUpdateTime: Long,
    val  poiId:String

)
