/*
 * Pairs each rental option with a fixed clickType display string.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMethodsFragment

enum class RentCarMethodsFragmentEnum(
    val clickType: String) {
    IRENT("iRent 租車"),
    EASY_RENT("和運門市租車"),
    JAPAN_RENT("ToyotaRentaCar"),
}
