/*
 * Pairs a fixed id with a replaceable list of video media entries.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostContributeVideoRequest(
    val id: String,
    var media: ArrayList<PostContributeVideoMediaRequest>
)
