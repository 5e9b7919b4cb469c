/*
 * Maps each advertisement placement constant to a fixed Traditional Chinese label, held in type.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA

/**
 * All fourteen labels are distinct, so a type string matches at most one constant.
 */
enum class AdvertiseGATypeEnum(val type: String) {
    HOME_POP_WINDOW_AD("首頁_蓋版"),
    HOME_POI_GRID_AD("瀑布流"),
    SELECT_LOCATION_AD("選地區推薦"),
    POI_DETAIL_AD("景點頁_POI廣告"),
    TSD_DETAIL_AD("景點頁_TSD廣告"),
    TRAVEL_SCHEDULE_TSD_AD("TSD_POI廣告"),
    TRAVEL_SCHEDULE_TSD_TOP_AD("TSD_置頂"),
    TRAVEL_SCHEDULE_OVERVIEW_AD("行程總覽_banner"),
    TRAVEL_SCHEDULE_FIND_FLIGHT_AD("行程找航班_banner"),
    TRAVEL_SCHEDULE_FIND_FLIGHT_RECOMMEND_AD("行程找航班_推薦"),
    RECOMMEND_BY_EXPERTS_BANNER_AD("探索靈感_banner"),
    EXPLORE_AREA_BANNER_AD("探索地區_banner"),
    HOME_BANNER_AD("首頁_banner"),
    POI_DETAIL_BANNER_AD("POI頁_banner"),
}
