package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.MapToFindAttactionsEnum

/**
 * Values 2 and 1 repeat LIST_VIEW and GRID_VIEW, so type is not unique.
 */
enum class HomePoiViewTypeEnum(val type: Int) {
    GRID_VIEW(1), // 網格=地圖點點
    LIST_VIEW(2), // 清單列表
    CARD_VIEW(3), //  媒體内容卡
    NO_DATA_VIEW(4), //  無内容顯示卡
    GRID_VIEW_COUNT(2), // 網格=地圖點點 尺規大小
    LIST_VIEW_COUNT(1), // 列表清單 尺規大小
}
