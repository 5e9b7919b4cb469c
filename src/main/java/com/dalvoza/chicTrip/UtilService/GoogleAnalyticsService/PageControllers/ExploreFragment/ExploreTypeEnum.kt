/*
 * Maps the video and picture explore types to lowercase analytics values.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment

enum class ExploreTypeEnum(val value: String) {
    VIDEO("video"),
    PICTURE("picture")
}
