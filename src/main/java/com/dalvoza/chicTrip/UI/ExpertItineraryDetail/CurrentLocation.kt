/*
 * Centers the map on a reported location, keeping the camera's present zoom, and turns on the
 * my-location display.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

internal fun ExpertItineraryDetailFragment.onCurrentLocation(location: Location?) {
    val latitude = location?.latitude
    val longitude = location?.longitude
    // A null location leaves the map untouched.
    if (latitude != null && longitude != null) {
        val googleMap = mMapFragment.mMap
        val currentLatLng = LatLng(latitude, longitude)
        // Keeps the present zoom, e.g. 14f stays 14f; if mMap is null, falls back to the city zoom
        // level.
        val defaultZoomLevel = googleMap?.cameraPosition?.let { it.zoom } ?: GoogleMapZoomLevel.CITY.level
        mMapFragment.enableMyLocation()
        val cameraPosition = CameraPosition.Builder()
            .target(currentLatLng)
            .zoom(defaultZoomLevel)
            .build()
        // moveCamera jumps without animation, and nothing moves while mMap is null.
        mMapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}
