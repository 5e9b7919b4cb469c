/*
 * Display modes for home map POIs, each with its string value.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

/**
 * 主頁點點顯示狀態
 */
enum class PoiDisPlayModeType(val type: String) {
    POI("poi"),
    MEDIA("media")
}
