/*
 * Lists the entry points a collected-list screen can be opened from, each carrying its sourceType
 * label string.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment

import java.io.Serializable

enum class CollectListGAEnum(val sourceType:String) :Serializable{
    ENTRANCE_HOME_MAP("找附近"),
    ENTRANCE_MEMBER_CENTER("會員頁"),
    ENTRANCE_MAP_FIND_ATTRACTION("地圖找景點"),
}
