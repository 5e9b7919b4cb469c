/*
 * One sort entry: a tsdId with its position, arrival and departure time strings, and integer stay
 * and traffic durations.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutOneClickSortingApplyPlanSortTSD(
    val arrivalTime: String,
    val arrivalTrafficTime: Int,
    val departureTime: String,
    val sort: Int,
    val stayTime: Int,
    val tsdId: String
)
