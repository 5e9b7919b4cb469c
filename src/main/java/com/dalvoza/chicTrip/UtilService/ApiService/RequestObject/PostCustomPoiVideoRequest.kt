/*
 * Same fields as PostCustomPoiImageRequest, but the mutable media list holds
 * PostCustomPoiMediaVideoRequest entries instead.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.util.ArrayList

class PostCustomPoiVideoRequest(
    val name: String,
    val categoryId: String,
    val longitude: Double,
    val latitude: Double,
    val address: String,
    val description: String,
    var media: ArrayList<PostCustomPoiMediaVideoRequest>
)
