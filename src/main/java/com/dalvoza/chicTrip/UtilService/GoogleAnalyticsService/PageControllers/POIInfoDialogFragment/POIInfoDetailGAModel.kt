/*
 * Holds the point-of-interest fields reported with analytics events; every field defaults to empty
 * or zero, and only the two counters are mutable after construction.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment

data class POIInfoDetailGAModel(
    val poiName: String = "",
    val poiId: String = "",
    val country: String = "",
    val countryId: Long = 0L,
    val city: String = "",
    val cityId: Long = 0L,
    val area: String = "",
    val areaId: Long = 0L,
    val ratings: Double = 0.0,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    var appendFavorites: Long = 0L,
    var appendTravelSchedules: Long = 0L
)
