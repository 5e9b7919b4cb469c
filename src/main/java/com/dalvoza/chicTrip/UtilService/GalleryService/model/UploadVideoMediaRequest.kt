package com.dalvoza.chicTrip.UtilService.GalleryService.model

/**
 * A video ready to upload: the cover's size, the video bytes in Base64, the file name, the length in
 * seconds and the cover picture's own request.
 */
data class UploadVideoMediaRequest(
    val width: Int,
    val height: Int,
    val base64Str: String,
    val fileName: String,
    val duration: Long,
    val cover: UploadImageMediaRequest
)
