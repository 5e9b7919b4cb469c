/*
 * Each constant carries a fixed string in value, set once through the constructor and read-only
 * afterwards.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2

enum class POIInfoIntroductionTypeEnum(
    val value: String,
){
    Introduction("景點資訊"),
    OpenTime("營業時間"),
    Address("複製地址"),
    Parking("附近停車場"),
    Map("地圖"),
    Url("網站連結"),
    Phone("電話"),
    MapNavigation("地圖導航")
}
