/*
 * One image entry: size, content, file name, source link, authority and a replaceable basicInfo
 * block.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostCustomPoiMediaImageRequest(
    val width: Int,
    val height: Int,
    val content: String,
    val fileName: String,
    val articleUrl: String,
    val authority: String,
    var basicInfo: PostCustomPoiBasicInfo
)
