/*
 * Names the overview page's tool entries, each paired with a fixed Chinese label held in type for
 * callers that need text rather than the constant.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment

enum class OverviewPageFragmentEnum(val type: String) {
    COLLECT("收藏"),
    CO_EDIT("共同編輯"),
    FILE_FOLDER("檔案夾"),
    TRAVEL_INSURANCE("旅平險"),
    FIND_ACCOMMODATION("找住宿"),
    FIND_FLIGHT("找航班"),
    AIRPORT_TRANSFER("機場接送"),
    CAR_RENTAL("租車"),
    INSTANT_SEDAN("即時叫車"),
    COUPON("優惠券"),
    TRAVEL_BOOK("轉小書"),
    TAX_FREE_GO("免稅購"),
}
