/*
 * Carries the filters for an ad request: position is required and every other field defaults to
 * null; equals compares the array fields by reference.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

data class AdvertiseRequestParams(
    val position: String,
    val locations: Array<String>? = null,
    val categories: Array<String>? = null,
    val pois: Array<String>? = null,
    val travelSchedules: Array<String>? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val poiId: String? = null
)
