/*
 * Handles a location fix like GetCurrentLocationSimpleLambda, and also passes the point and the
 * chosen zoom to updateCurrentLocationInfo before enableMyLocation is called.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

internal class GetCurrentLocationWithInfoLambda(
    private val fragment: ExploreFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lon = location?.longitude
        // A null location is ignored: no zoom, centre or location info is updated.
        if (lat != null && lon != null) {
            val geoPoint = LatLng(lat, lon)
            val currentZoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel.zoomLevel
            fragment.viewModel.zoomLevel = currentZoom
            
            fragment.viewModel.centerSubject.onNext(geoPoint)
            fragment.viewModel.updateCurrentLocationInfo(geoPoint, currentZoom)
            
            fragment.mapFragment.enableMyLocation()
        }
    }
}
