/*
 * Moves the map camera to a reported device location and keeps the map's current zoom. It does not
 * record the location anywhere. An instance is handed over as a (Location?) -> Unit callback, and
 * the fragment's map fragment supplies both the map and the my-location layer.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationMoveCallback(
    private val fragment: OthersCollectListDetailFragment,
) :
    (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // A null location does nothing, so the camera stays where it was.
        if (null != latitude && null != longitude) {
            // Falls back to CITY zoom when the map is not ready yet. In that case mMap is null, so
            // moveCamera below is skipped anyway.
            val currentZoomLevel = fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            fragment.mMapFragment.enableMyLocation()
            val currentCameraPosition =
                CameraPosition.Builder().target(LatLng(latitude, longitude))
                    .zoom(currentZoomLevel).build()
            fragment.mMapFragment.mMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    currentCameraPosition
                )
            )
        }
    }
}
