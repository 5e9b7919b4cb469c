/*
 * Plain class with a read-only media id and a like flag that can be reassigned.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PoiMediaLikeRequest(
    val mediaId: String,
    var islike: Boolean
)
