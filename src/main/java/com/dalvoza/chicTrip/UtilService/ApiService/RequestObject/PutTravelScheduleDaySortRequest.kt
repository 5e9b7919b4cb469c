/*
 * Request fields for one id, an update time and a list of day numbers.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutTravelScheduleDaySortRequest(
    var id : String = "",
    var updateTime : Long = 0,
    var dayList : List<Int> = listOf()
)
