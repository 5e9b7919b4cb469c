/*
 * Three request fields with no defaults, so callers must supply every one.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutTravelBookCountRequest (
    var bookCount : Int,
    var travelScheduleId : String,
    var action : String
)
