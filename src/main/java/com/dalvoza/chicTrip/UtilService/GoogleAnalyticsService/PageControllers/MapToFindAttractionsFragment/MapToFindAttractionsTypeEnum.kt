/*
 * Lists two media types, each mapped to a lowercase string in value.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment

enum class MapToFindAttractionsTypeEnum(val value: String) {
    VIDEO("video"),
    PICTURE("picture")
}
