/*
 * Mutable holder for position, day, zoom, sort, id and target settings, defaulting to day 1, zoom
 * 14f and sort 0.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel

data class GetAddTsdGpsModel(
    var isFirstTsd: Boolean?,
    var longitude: Double?,
    var latitude: Double?,
    var day: Int = 1,
    var zoomLevel: Float = 14f,
    var sort: Int = 0,
    var tsdId: String?,
    var isTargetMyFavourite: Boolean = false,
    var targetFabButtonId: Int? = null,
)
