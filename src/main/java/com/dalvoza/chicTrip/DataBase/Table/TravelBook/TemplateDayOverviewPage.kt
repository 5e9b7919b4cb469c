/*
 * Names the day-overview page's keys: a map-detail page key plus system fields for map image, day
 * title and tsd.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateDayOverviewPage(val source: String) {
    MAP_TSD_DETAIL_PAGE("mapTsdDetailPage"),
    SYSTEM_MAP_IMAGE("systemMapImage"),
    SYSTEM_DAY_TITLE("systemDayTitle"),
    SYSTEM_DAY_TSD("systemDayTsd"),

}
