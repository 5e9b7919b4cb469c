/*
 * One video entry with size, content, cover content and file name, article link, authority and
 * length; every field is fixed at construction.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostContributeVideoMediaRequest(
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
