/*
 * Names the entry points to the favourites list, each carrying a sourceType string; declaring
 * Serializable lets a constant be passed where a Serializable is expected, such as in an Android
 * Bundle.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList

import java.io.Serializable

enum class CollectListGAEnum(val sourceType: String): Serializable {
    ENTRANCE_HOME_MAP("找附近"),
    ENTRANCE_MEMBER_CENTER("會員頁"),
    ENTRANCE_MAP_FIND_ATTRACTION("地圖找景點"),
    ENTRANCE_ITINERARY_DETAIL("行程細節"),
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL(""),
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_MAP(""),
    PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL_ADD(""),
    PLAYLIST_ENTRANCE_POI_DETAIL(""),
    PLAYLIST_ENTRANCE_TSD_DETAIL(""),
    PLAYLIST_ENTRANCE_COLLECT_LIST_ADD_LIST(""),
    PLAYLIST_ENTRANCE_SHARE_EXTENSION("")
}
