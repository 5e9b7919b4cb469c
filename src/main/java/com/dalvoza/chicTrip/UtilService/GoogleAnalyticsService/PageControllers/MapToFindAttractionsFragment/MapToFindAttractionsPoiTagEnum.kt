/*
 * Lists two POI tag kinds, each holding a fixed display string in value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment

enum class MapToFindAttractionsPoiTagEnum(val value: String) {
    NEW("新景點"),
    STAR("星榜單")
}
