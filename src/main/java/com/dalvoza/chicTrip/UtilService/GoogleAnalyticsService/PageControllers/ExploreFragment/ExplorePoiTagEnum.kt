/*
 * Maps the two explore point tags to their analytics label text.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment

enum class ExplorePoiTagEnum(val value: String) {
    NEW("新景點"),
    STAR("星榜單")

}
