/*
 * Bundles one media item's content URI, local file, name, size, MIME type, optional location,
 * duration and preview frames into a Parcelable value; uri, file and frames can be reassigned
 * later.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

import java.io.File

@Parcelize
data class MediaInfo(
    var uri: Uri,
    var file: File,
    val fileName: String,
    val fileSize: Long,
    val mimeType: String,
    val latLng: LatLng? = null,
    val durationMs: Long = 0L,
    var frames: List<Bitmap> = listOf(),
) : Parcelable
