/*
 * Holds a required day number and a travel schedule id.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetAddTsdGps(
    var day :Int,
    var travelScheduleId: String
)
