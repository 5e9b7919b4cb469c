/*
 * Names the overview page's string keys: the page key overViewPage and system fields for title,
 * text, day, date and tsd.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateOverviewPage(val source: String) {
    OVER_VIEW_PAGE("overViewPage"),
    SYSTEM_TITLE("systemTitle"),
    SYSTEM_TEXT("systemText"),
    /**
     * systemDayTitle also appears in the day-introduction and day-overview enums, so a source
     * string alone does not tell which enum it came from.
     */
    SYSTEM_DAY_TITLE("systemDayTitle"),
    SYSTEM_DATE_TITLE("systemDateTitle"),
    SYSTEM_DAY_TSD("systemDayTsd")
}
