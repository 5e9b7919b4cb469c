/*
 * Names the travel schedule to quit by its id, empty by default.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class QuitTravelScheduleRequest(
    var travelScheduleId: String = ""
)
