/*
 * Maps each explore-screen display mode to the label text sent as its analytics value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment

enum class ExploreDisplayModeEnum(val value: String) {
    CARD("牌卡"),
    LIST("列表"),
    MAP_FULL("地圖滿版"),
    MAP_HALF("地圖半版"),
    CARD_HALF("牌卡半版"),
    LIST_HALF("列表半版")

}
