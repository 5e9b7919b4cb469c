/*
 * Pairs each of two location kinds with the typeString label it carries.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarInfoFragment

enum class RentCarInfoFragmentEnum(val typeString:String) {
    MY_LOCATION("當前位置"),
    My_POI_LOCATION("Poi位置")
}
