/*
 * Maps each main navigation tab to the Chinese label stored in typeName.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MainActivity

enum class MainActivityGAEnum(val typeName: String) {

    MY_SCHEDULE("行程"),
    EXPLORE("探索"),
    HOME("首頁"),
    MY_BOOK("旅遊小書"),
    MY_PROFILE("會員")
}
