/*
 * Holds a POI id and a focus media id, both empty strings by default.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetPOIDetailRequest(
    val id: String = "",
    val focusMediaId: String = ""
)
