/*
 * Holds the parameters for one advertisement analytics event. Only ad_name, ad_id and type are
 * non-null, and they default to empty strings. Every other field is nullable and defaults to null,
 * so a caller sets just the fields that apply.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA

/**
 * As a data class with var properties, an instance can be built with named arguments, changed
 * afterward, or cloned with copy() and compared by value.
 */
data class AdvertiseGAParamsObject(
    var ad_name: String = "",
    var ad_id: String = "",
    var type: String = "",
    var click_url: String? = null,
    var action: String? = null,
    var index: Int? = null,
    var tab_bar: String? = null,
    var location: String? = null,
    var page_type: String? = null,
    var total_index: Int? = null,
    var size: String? = null,
    var poi_name: String? = null,
    var poi_id: String? = null,
    var country: String? = null,
    var country_id: Int? = null,
    var city: String? = null,
    var city_id: Int? = null,
    var area: String? = null,
    var area_id: Int? = null,
    var travel_id: String? = null,
    var destination: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var ad_start_date: String? = null,
    var ad_end_date: String? = null,
)
