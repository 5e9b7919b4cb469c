package com.dalvoza.chicTrip.UtilService.GalleryService.model

/** A picture ready to upload: its size after resizing, its JPEG bytes in Base64 and the file name to send. */
data class UploadImageMediaRequest(
    val width: Int,
    val height: Int,
    val base64Str: String,
    val fileName: String
)
