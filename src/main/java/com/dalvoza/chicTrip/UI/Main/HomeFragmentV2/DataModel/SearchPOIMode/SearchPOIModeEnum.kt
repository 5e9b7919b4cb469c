/*
 * Lists the POI search modes, each pairing a lowercase mode key with a description, which is empty
 * for TAG.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SearchPOIMode

enum class SearchPOIModeEnum(val mode : String, val description : String) {
    LOCATION            ("location", "地圖模式"),
    TAG                 ("tag",      ""),
    NO_CATEGORY         ("nocategory","無分類"),
    FAVORITE            ("favorite",  "收藏"),

}
