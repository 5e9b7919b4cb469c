/*
 * Parcelable carrier of an itinerary id, stop id, first-stop flag, map position, zoom and place
 * name, so it can travel in a Bundle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.dalvoza.chicTrip.Constant

@Parcelize
data class ItineraryMapFindAttractionObject(var itineraryId: String, var tsdId: String, var isFirstTSD: Boolean, var longitude: Double, var latitude: Double, var zoomLevel: Float, var locationName: String): Parcelable{
    
    /**
     * Fallback values: fixed coordinates, street zoom, blank strings.
     */
    constructor(): this(longitude = 121.56471743274446, latitude = 25.033076474073937, itineraryId = "", tsdId = "", isFirstTSD = false, zoomLevel = Constant.GoogleMapZoomLevel.STREET.level, locationName = "")
    
}
