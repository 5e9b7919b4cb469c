/*
 * Serializable search filters where locationKey defaults to an empty list, while the other filters
 * stay null when unset.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.io.Serializable

data class GetExpertTourTourGuideRequest(
    var searchKey:String? = null,
    var locationKey:List<String> = listOf(),
    var totalDayKey:List<String>? = null,
    var monthKey:List<String>? = null,
    var travelPreferKey:List<String>? = null
)
    : Serializable
