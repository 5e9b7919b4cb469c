/*
 * Maps the two upload material kinds to their lowercase type strings.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment

enum class UploadMaterialTypeEnum(val type: String) {
    IMAGE("image"),
    VIDEO("video")
}
