/*
 * Names the day-introduction page's keys, with a page key and system fields for the place, day and
 * notes.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateDayIntroductionPage(val source: String) {
    FOCUS_VIEW_PAGE("focusViewPage"),
    SYSTEM_POI_IMAGE("systemPoiImage"),
    SYSTEM_POI_NAME("systemPoiName"),
    SYSTEM_DAY_TITLE("systemDayTitle"),
    SYSTEM_DATE_TITLE("systemDateTitle"),
    /**
     * The two note constants end in TITLE, but their sources end in Tsd, so their names do not
     * match their source strings.
     */
    SYSTEM_NOTE_TITLE("systemNoteTsd"),
    SYSTEM_POI_NOTE_TITLE("systemPoiNoteTsd"),


}
