/*
 * Data holder of five mutable fields, each defaulting to an empty string or zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostItineraryAddAgodaHotelRequest(
    var travelScheduleId: String = "",
    var poiId: String = "",
    var agodaOrderId: String = "",
    var updateTime: Long = 0,
    var addCount: Int = 0,
)
