/*
 * Pairs three search origins with a mode code and a display label; the label is private, so only
 * getDescription exposes it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode

enum class SearchFromPOIModeEnum(@JvmField val mode: String, private val description: String) {
    LOCATION("location", "選地區"),
    CATEGORY("category", "選分類"),
    SEARCH_AREA("searchArea", "尋此區域");

    fun getMode(): String {
        return mode
    }

    fun getDescription(): String {
        return description
    }
}
