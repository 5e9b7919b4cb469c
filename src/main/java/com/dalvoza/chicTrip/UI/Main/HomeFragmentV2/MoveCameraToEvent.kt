/*
 * For a MapCameraEvent, stores the event's zoom in the view model, then animates the map to the
 * event's coordinates and zoom with a CameraMoveCallback carrying the location and the event's
 * callback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import poi.MapCameraEvent

fun moveCameraToEvent(homeFragment: HomeFragmentV2, event: Any?) {
    if (event is MapCameraEvent) {
        homeFragment.viewModel().zoomLevel = event.zoom
        val location = LatLng(event.latitude, event.longitude)
        val cameraPosition = CameraPosition.builder().target(location).zoom(event.zoom).build()
        // When mMap is null nothing animates, but zoomLevel has already been updated.
        homeFragment.mapFragment.mMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            CameraMoveCallback(homeFragment, location, event.callback)
        )
    }
}
