/*
 * Names the tsd-introduction page's keys: the page key tsdDetailPage, a detail image and the day
 * tsd field.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateTSDIntroductionPage(val source: String) {
    TSD_DETAIL_PAGE("tsdDetailPage"),
    SYSTEM_TSD_DETAIL_IMAGE("systemTsdDetailImage"),
    SYSTEM_DAY_TSD("systemDayTsd"),

}
