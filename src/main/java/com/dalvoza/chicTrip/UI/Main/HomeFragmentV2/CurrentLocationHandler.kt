/*
 * Recentres on a location only when both coordinates are present, and a null location does
 * nothing. It stores the zoom, pushes the point to the centre subject, updates the
 * current-location info and enables the my-location display.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.location.Location

import com.google.android.gms.maps.model.LatLng

class CurrentLocationHandler(
    private val fragment: HomeFragmentV2
): (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude
        if ((lat != null) && (lng != null)) {
            val newLatLng = LatLng(lat, lng)
            // get current zoom value
            val zoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel.zoomLevel
            fragment.viewModel.zoomLevel = zoom
             fragment.viewModel.centerSubject.onNext(newLatLng)
            fragment.viewModel.updateCurrentLocationInfo(newLatLng, zoom)

            // Enable current location HERE!!!
            fragment.mapFragment.enableMyLocation()
        }
    }
}
