/*
 * Handles a location fix: when both coordinates are present it moves the view model's centre and
 * location info to them with the chosen zoom, then calls mapFragment.enableMyLocation; a null
 * location does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

internal class ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation11(
    private val fragment: ItineraryMapFindAttractionFragment
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        with(fragment) {
            val lat = location?.latitude
            val lng = location?.longitude

            if (lat != null && lng != null) {
                val latLng = LatLng(lat, lng)

                // Keep the map's current zoom, or the last known one when the map is not ready
                val zoomLevel: Float = mapFragment.mMap?.cameraPosition?.zoom ?: viewModel.zoomLevel
                // Storing the zoom keeps the fallback up to date for a later fix that arrives
                // while the map is not ready.
                viewModel.zoomLevel = zoomLevel
                viewModel.centerLocationSubject.onNext(latLng)

                viewModel.updateCurrentLocationInfo(latLng, zoomLevel)

                mapFragment.enableMyLocation()
            }
        }
    }
}
