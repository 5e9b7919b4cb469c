/*
 * One video entry: size, content and file name, separate cover content and file name, source
 * details and a Long length.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostCustomPoiMediaVideoRequest(
    val width: Int,
    val height: Int,
    val content: String,
    val fileName: String,
    val coverContent: String,
    val coverFileName: String,
    val articleUrl: String,
    val authority: String,
    val length: Long
)
