/*
 * Data holder of two required strings; neither has a default value.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostItineraryAddiRentStationToTSDRequest(
    var travelScheduleId: String,
    var poiId: String
)
