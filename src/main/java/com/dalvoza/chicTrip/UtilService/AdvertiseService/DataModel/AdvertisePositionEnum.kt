/*
 * Lists the ad placements, each paired with the key string it is known by; keys need not match
 * names, e.g. SELECT_LOCATION_RECOMMEND uses a v2 key and POI_INFO_BANNER uses poidetailbanner.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

enum class AdvertisePositionEnum(
    val position: String
) {
    POP_WINDOW_HOME_PAGE_V2("popwindowhomepagev2"), //	首頁彈跳視窗
    EXPLORE_TOUR_HOME_PAGE("exploretourhomepage"),
    EXPERT_LOCATION_HOME_PAGE("expertlocationhomepage"),
    TRAVEL_SCHEDULE_OVERVIEW_BANNER("travelscheduleoverviewbanner"), //	行程總覽輪播圖
    TRAVEL_SCHEDULE_DETAIL("travelscheduledetail"), //	每日行程
    SEARCH_FLIGHT("searchflight"), //	航班搜尋結果頁
    SELECT_LOCATION_RECOMMEND("selectlocationrecommendv2"),
    HOME_PAGE("homepage"), //	首頁廣告輪播
    POI_INFO_BANNER("poidetailbanner")//poi的資訊圖廣告
}
