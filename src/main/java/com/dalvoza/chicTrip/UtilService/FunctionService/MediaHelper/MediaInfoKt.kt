/*
 * Classifies a MediaInfo as image or video by its MIME type prefix.
 */
@file:JvmName("MediaInfoKt")

package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

fun MediaInfo.isImage(): Boolean {
    return this.mimeType.startsWith("image")
}

fun MediaInfo.isVideo(): Boolean {
    return this.mimeType.startsWith("video")
}
