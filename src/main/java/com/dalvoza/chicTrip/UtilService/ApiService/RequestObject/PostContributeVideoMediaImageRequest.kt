/*
 * One image entry with size, content, file name, article link and authority, all fixed, plus a
 * replaceable basic-info object.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostContributeVideoMediaImageRequest(
    val width: Int,
    val height: Int,
    val content: String,
    val fileName: String,
    val articleUrl: String,
    val authority: String,
    var basicInfo:PostCustomPoiBasicInfo
)
