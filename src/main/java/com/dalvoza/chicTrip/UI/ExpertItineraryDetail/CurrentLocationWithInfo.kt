/*
 * Does the same camera move as onCurrentLocation, but first hands the location and chosen zoom to
 * the view model.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

internal fun ExpertItineraryDetailFragment.onCurrentLocationWithInfo(location: Location?) {
    val latitude = location?.latitude
    val longitude = location?.longitude
    // A null location skips both the view model update and the camera move.
    if (latitude != null && longitude != null) {
        val googleMap = mMapFragment.mMap
        val currentLatLng = LatLng(latitude, longitude)
        // The view model and the camera get the same zoom; if mMap is null, it is the city level.
        val defaultZoomLevel = googleMap?.cameraPosition?.let { it.zoom } ?: GoogleMapZoomLevel.CITY.level
        // Runs even when mMap is null, so the view model is updated before any camera change.
        viewModel.updateCurrentLocationInfo(currentLatLng, defaultZoomLevel)
        mMapFragment.enableMyLocation()
        val cameraPosition = CameraPosition.Builder()
            .target(currentLatLng)
            .zoom(defaultZoomLevel)
            .build()
        mMapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}
