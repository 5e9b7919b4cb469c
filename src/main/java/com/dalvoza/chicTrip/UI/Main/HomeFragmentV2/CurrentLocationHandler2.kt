/*
 * Recentres the map on a location only when both coordinates exist, keeping the camera zoom or,
 * when mMap is null, the stored zoomLevel. It then enables the my-location display. Unlike
 * CurrentLocationHandler, it never calls updateCurrentLocationInfo.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.location.Location

import com.google.android.gms.maps.model.LatLng

class CurrentLocationHandler2(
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
            // Enable current location HERE!!!
            fragment.mapFragment.enableMyLocation()
        }
    }
}
