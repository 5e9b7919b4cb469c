/*
 * Search modes for the home POI search, each with a string value.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * 搜尋模式的狀態，用於搜尋的配合狀態
 */
enum class PoiSearchMode(val mode: String) {
    CONDITION("condition"),
    LOCATION("location"),
    KEYWORD("keyword"),
    FAVORITE("favorite")
}
