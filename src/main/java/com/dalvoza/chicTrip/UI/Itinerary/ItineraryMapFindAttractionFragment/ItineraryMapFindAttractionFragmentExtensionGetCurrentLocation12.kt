/*
 * Recentres the map on a known location and leaves the view model's search centre alone. If the
 * location or either coordinate is null, nothing happens. Otherwise the my-location layer is
 * turned on and the camera jumps to the point.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * The last known location: like GetCurrentLocation11 the map is recentred on it, but the view
 * model keeps its search centre.
 */
internal class ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation12(
    private val fragment: ItineraryMapFindAttractionFragment
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude
        if (lat != null && lng != null) {
            // Keeps the zoom the map already has, so the jump changes only the position.
            val zoomLevel: Float = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel.zoomLevel
            fragment.mapFragment.enableMyLocation()
            fragment.mapFragment.mMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(lat, lng)).zoom(zoomLevel).build())
            )
        }
    }
}
