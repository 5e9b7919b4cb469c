/*
 * Pairs a request of any type with an image file.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment

import java.io.File

data class onSelectedMaterial(
    val request : Any,
    val imageFile : File
)
