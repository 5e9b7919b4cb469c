package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

/**
 * POI 或 TSD 頁面資訊
 */
enum class POIOrTSDPageType(val type: String) {
    /**
     * type holds the lowercase key string for each page kind.
     */
    POI("poi"),
    TSD("tsd")
}
