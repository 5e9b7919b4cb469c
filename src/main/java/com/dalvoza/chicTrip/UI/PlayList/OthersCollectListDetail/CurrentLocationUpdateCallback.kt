/*
 * Stores a reported device location in the view model together with the zoom, then moves the map
 * camera there. Unlike CurrentLocationMoveCallback, it records the fix in state before moving the
 * camera, and the zoom stays unchanged.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationUpdateCallback(
    private val fragment: OthersCollectListDetailFragment,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // A null location changes nothing, neither the stored state nor the camera.
        if (latitude != null && longitude != null) {
            val latLng = LatLng(latitude, longitude)
            // The view model and the camera get the same zoom value, so the stored state matches
            // what the map shows. CITY is used when the map has no camera yet.
            val zoomLevel = fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            fragment.viewModel.updateCurrentLocationInfo(
                latLng,
                zoomLevel
            )
            fragment.mMapFragment.enableMyLocation()
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(zoomLevel)
                .build()
            fragment.mMapFragment.mMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    cameraPosition
                )
            )
        }
    }
}
