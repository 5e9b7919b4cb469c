/*
 * Holds a schedule id, start and end dates and an update time, each defaulted to empty or zero,
 * and is Serializable.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.io.Serializable

data class PutModifyItineraryStartTimeRequest(
    var id: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var updateTime: Long = 0

) : Serializable
