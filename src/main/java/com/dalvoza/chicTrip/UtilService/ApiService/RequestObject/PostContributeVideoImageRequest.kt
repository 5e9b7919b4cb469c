/*
 * Pairs a fixed id with a replaceable list of image media entries.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostContributeVideoImageRequest(
    val id: String,
    var media: ArrayList<PostContributeVideoMediaImageRequest>
)
