/*
 * When the location has coordinates, this callback turns on the my-location layer and jumps the
 * camera to that point. It keeps the map's current zoom.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationMoveCallback(private val fragment: ItineraryDetailFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude

        // A null location does nothing at all: the layer stays as it was and the camera does not
        // move.
        if (lat != null && lng != null) {
            val center = LatLng(lat, lng)

            // CITY level is used only when the map or its camera is null. Otherwise the user's
            // zoom is kept, even when it is far out.
            val zoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            fragment.mapFragment.enableMyLocation()

            val cameraPosition = CameraPosition.Builder().target(center).zoom(zoom).build()
            // The camera jumps without animation, and nothing moves when mMap is null.
            fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
}
