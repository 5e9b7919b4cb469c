/*
 * Enumerates three material kinds, each paired with its lowercase string form.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

enum class MaterialType(val type: String) {

    PHOTO("photo"),
    FILM("film"),
    FAVORITE("favorite")

}
