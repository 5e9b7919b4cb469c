/*
 * Lists six itinerary card actions, each holding a fixed label string in selectType.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment

enum class MyItineraryFragmentGAEnum(val selectType: String) {
    PREVIEW("預覽"),
    COPY_ITINERARY("複製行程"),
    SETTING_ITINERARY("行程設定"),
    COLLABORATION_ITINERARY("邀請共編"),
    QUIT_ITINERARY("退出行程"),
    DELETE_ITINERARY("刪除行程"),
}
