/*
 * Three search-from-POI modes, each pairing a string mode key with a Chinese description label.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SearchFromPOIMode

enum class SearchFromPOIModeEnum(val mode:String,val description:String) {
    LOCATION("location","選地區"),//有選擇地區
    CATEGORY("category","選分類"),//有選擇分類
    SEARCH_AREA("searchArea","尋此區域"),
}
