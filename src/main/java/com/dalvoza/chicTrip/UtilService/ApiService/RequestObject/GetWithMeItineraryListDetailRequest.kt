/*
 * Plain class holding only an update time, defaulting to zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetWithMeItineraryListDetailRequest(
    var updateTime:Long = 0
)
