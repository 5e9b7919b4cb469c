/*
 * POI source kinds, photo or film, each with its string value.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * 來源類型：照片或影片
 */
enum class PoiSourceType(val type: String) {
    PHOTO("photo"),
    FILM("film")
}
