/*
 * Data class of a day, default one, and two flags that start false.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTsdGPSRequest(
    var day:Int = 1,
    var isFabButtonSearchFromMapTarget:Boolean = false,
    var isFabButtonSearchFromSelectAreaTarget:Boolean = false
)
