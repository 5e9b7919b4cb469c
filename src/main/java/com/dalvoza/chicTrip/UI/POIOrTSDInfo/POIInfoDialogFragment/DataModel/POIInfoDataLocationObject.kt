/*
 * Holds a POI's country, city and area ids and names, plus map zoom and coordinates, as one
 * serializable value.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

import java.io.Serializable

/**
 * Zoom defaults to the CITY level rather than zero, while ids and coordinates default to 0.
 */
data class POIInfoDataLocationObject(
    var locationCountryId: Int = 0,
    var locationCountryName: String = "",
    var locationCityId: Int = 0,
    var locationCityName: String = "",
    var locationAreaId: Int = 0,
    var locationAreaName: String = "",
    var zoomLevel: Float = GoogleMapZoomLevel.CITY.level.toFloat(),
    var longitude: Double = 0.0,
    var latitude: Double = 0.0
) : Serializable
