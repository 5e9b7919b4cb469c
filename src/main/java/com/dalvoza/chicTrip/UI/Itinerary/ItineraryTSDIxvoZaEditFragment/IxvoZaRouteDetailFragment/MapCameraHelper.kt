/*
 * Moves the map camera to a new point without changing its zoom.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object MapCameraHelper {

    fun moveCameraKeepingZoom(fragment: IxvoZaRouteDetailFragment, latLng: LatLng) {
        // Zoom comes from the live camera, falling back to the viewModel's zoomLevel when there is
        // no map; if both are missing, the camera does not move.
        val currentZoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel?.zoomLevel
        currentZoom?.let { zoom ->
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(zoom)
                .build()
            fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
}
