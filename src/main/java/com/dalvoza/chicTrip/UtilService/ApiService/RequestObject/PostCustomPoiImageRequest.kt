/*
 * Describes a custom POI by name, category, coordinates, address and description, plus a mutable
 * list of image media entries.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import java.util.ArrayList

class PostCustomPoiImageRequest(
    val name: String,
    val categoryId: String,
    val longitude: Double,
    val latitude: Double,
    val address: String,
    val description: String,
    var media: ArrayList<PostCustomPoiMediaImageRequest>
)
