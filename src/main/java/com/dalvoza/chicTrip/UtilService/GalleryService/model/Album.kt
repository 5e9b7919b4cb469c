package com.dalvoza.chicTrip.UtilService.GalleryService.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A folder of pictures/videos on the device: its name, the cover decoded from its newest file, and its path. */
@Parcelize
data class Album(
    val name: String,
    val coverBitmap: Bitmap?,
    val path: String
) : Parcelable
