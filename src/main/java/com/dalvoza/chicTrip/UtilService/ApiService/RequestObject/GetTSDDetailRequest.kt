/*
 * Read-only holder of two id strings and a Long update time, which default to empty strings and
 * 0L.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetTSDDetailRequest(val tsdId:String="",val travelScheduleId:String="", val travelScheduleUpdateTime :Long=0L)
