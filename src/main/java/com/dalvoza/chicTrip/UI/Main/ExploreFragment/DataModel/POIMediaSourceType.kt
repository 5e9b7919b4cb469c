/*
 * Maps the photo and film media kinds to lowercase type strings.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel

enum class POIMediaSourceType(@JvmField val type: String) {
    PHOTO("photo"),
    FILM("film");

    fun getType(): String {
        return type
    }
}
