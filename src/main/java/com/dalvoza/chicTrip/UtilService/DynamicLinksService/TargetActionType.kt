/*
 * Maps each deep-link route to the action string carried in the link's "action" query parameter.
 * The strings travel inside already-shared links, so changing one stops those links from matching
 * any route.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService

enum class TargetActionType(val action: String) {
    POIINFO("poiInfo"),
    /*行程分享預覽*/
    TRAVELSCHEDULEPREVIEW("preView"),
    /*行程協編能力*/
    TRAVELSCHEDULECOLLABOR("collaboration"),
    /*個人頁*/
    PROFILE("profile"),
    HOTAI("hotai"),
    /*站內web頁*/
    INAPPWEBVIEW("inAppWebView"),
    /*行程單次閱讀*/
    TRAVEL_DETAIL("travelDetail"),
    /*外部連結*/
    EXTERNAL_BROWSER("externalBrowser"),
    /*專家推薦詳情*/
    RECOMMEND_BY_EXPERTS_DETAIL("recommendByExpertsDetail"),
    YOXI_ORDER_DETAIL("yoxiOrderDetail"),
    IRENT_ORDER_DETAIL("iRentOrderDetail"),
    AIRPORT_TRANSFER_ORDER_DETAIL("airportTransferOrderDetail"),
    MY_FOLLOW("myFollow"),
    MY_MEDIA("myMedia")
}
