/*
 * Names the cover page's string keys: the page key frontCoverPage, then system fields for title,
 * text, travel name, dates and image.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class TemplateCoverPage(val source: String) {
    /**
     * Only this first constant's source names the page itself; every other source here starts with
     * system.
     */
    FRONT_COVER_PAGE("frontCoverPage"),
    SYSTEM_TITLE("systemTitle"),
    SYSTEM_TEXT("systemText"),
    SYSTEM_TRAVEL_NAME("systemTravelName"),
    SYSTEM_START_DATE("systemStartDate"),
    SYSTEM_START_MONTH("systemStartMonth"),
    SYSTEM_END_DATE("systemEndDate"),
    SYSTEM_END_MONTH("systemEndMonth"),
    SYSTEM_COVER_IMAGE("systemCoverImage"),

}
