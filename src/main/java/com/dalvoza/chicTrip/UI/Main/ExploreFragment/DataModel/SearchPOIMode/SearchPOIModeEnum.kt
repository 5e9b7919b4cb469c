/*
 * Pairs four POI search modes with a mode code and a display label, each exposed through its own
 * getter.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode

enum class SearchPOIModeEnum(@JvmField val mode: String, private val description: String) {
    LOCATION("location", "地圖模式"),
    TAG("tag", ""),
    NO_CATEGORY("nocategory", "無分類"),
    FAVORITE("favorite", "收藏");

    fun getMode(): String {
        return mode
    }

    fun getDescription(): String {
        return description
    }
}
