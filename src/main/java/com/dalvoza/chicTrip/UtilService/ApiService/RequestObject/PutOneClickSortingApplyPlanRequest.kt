/*
 * Read-only request data pairing a schedule id, day and update time with the two result strings
 * and the ordered sort entries.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutOneClickSortingApplyPlanRequest(
    val travelScheduleId: String,
    val day: Int,
    val travelScheduleUpdateTime: Long,
    val recommendResult: String,
    val chooseResult: String,
    val bestSortTsdList: List<PutOneClickSortingApplyPlanSortTSD>
)
