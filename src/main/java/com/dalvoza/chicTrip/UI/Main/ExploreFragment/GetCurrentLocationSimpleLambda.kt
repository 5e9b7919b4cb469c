/*
 * Handles a location fix by recentring the map. It stores the live camera zoom in the view model,
 * or keeps the stored zoomLevel when mMap is null. It then pushes the point to centerSubject and
 * calls enableMyLocation on the map fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

internal class GetCurrentLocationSimpleLambda(
    private val fragment: ExploreFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lon = location?.longitude
        // A null location is ignored: no state changes and enableMyLocation is not called.
        if (lat != null && lon != null) {
            val geoPoint = LatLng(lat, lon)
            val currentZoom = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel.zoomLevel
            fragment.viewModel.zoomLevel = currentZoom
            
            fragment.viewModel.centerSubject.onNext(geoPoint)
            fragment.mapFragment.enableMyLocation()
        }
    }
}
