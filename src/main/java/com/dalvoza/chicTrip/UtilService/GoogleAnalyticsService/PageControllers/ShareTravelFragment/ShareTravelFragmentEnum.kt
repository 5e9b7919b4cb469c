/*
 * Pairs each share option with a fixed clickType label string.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ShareTravelFragment

enum class ShareTravelFragmentEnum (val clickType: String) {
    SHARE_LINK("連結"),
    SHARE_TEXT("文字檔"),
    SHARE_EMAIL("Email")

}
