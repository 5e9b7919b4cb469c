/*
 * This callback is like the move callback, but it never zooms out past CITY level. It also records
 * the new center and zoom in the view model before it turns on my-location and jumps the camera.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationUpdateCallback(private val fragment: ItineraryDetailFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude

        if (lat != null && lng != null) {
            val center = LatLng(lat, lng)

            val currentZoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            // A zoom below CITY level is raised to CITY, and a closer zoom is kept. If the map is
            // null, this gives CITY.
            val zoom = if (currentZoom > GoogleMapZoomLevel.CITY.level) currentZoom else GoogleMapZoomLevel.CITY.level

            // This is stored before the camera move, so the view model holds the location even
            // when mMap is null.
            fragment.viewModel.updateCurrentLocationInfo(center, zoom)
            fragment.mapFragment.enableMyLocation()

            val cameraPosition = CameraPosition.Builder().target(center).zoom(zoom).build()
            fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
}
