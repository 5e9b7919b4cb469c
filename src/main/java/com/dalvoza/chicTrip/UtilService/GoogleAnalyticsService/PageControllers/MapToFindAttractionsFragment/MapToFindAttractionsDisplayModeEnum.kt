/*
 * Names six display modes, card, list and map layouts with their half variants, each holding a
 * Chinese label in value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment

enum class MapToFindAttractionsDisplayModeEnum(val value: String) {

    CARD("牌卡"),
    LIST("列表"),
    MAP_FULL("地圖滿版"),
    MAP_HALF("地圖半版"),
    CARD_HALF("牌卡半版"),
    LIST_HALF("列表半版"),
}
