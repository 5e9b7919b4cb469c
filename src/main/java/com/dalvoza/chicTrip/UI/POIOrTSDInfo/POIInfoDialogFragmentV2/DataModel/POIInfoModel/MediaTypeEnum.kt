/*
 * Ties two media kinds to the lowercase strings kept in type.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

enum class MediaTypeEnum(val type: String) {

    PHOTO("photo"),
    FILM("film")
}
