/*
 * Plain class, not a data class, holding an update timestamp that defaults to zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetItineraryListDetailRequest(
    var updateTime:Long = 0
)
