/*
 * Coordinates and an action text; omitted coordinates fall back to a fixed nonzero point, not
 * zero.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostAddGpsLogRequest(
    var latitude: Double= 25.033076474073937,
    var longitude: Double = 121.56471743274446,
    var action: String = "",
)
