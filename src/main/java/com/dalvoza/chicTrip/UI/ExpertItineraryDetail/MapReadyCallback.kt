/*
 * When the Google map is ready, applies the map fragment's style, turns on my-location, and routes
 * marker clicks to the shared tab-and-marker listener.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyCallback(private val fragment: ExpertItineraryDetailFragment) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.mMapFragment.initGoogleMapStyle()
        fragment.mMapFragment.enableMyLocation()
        fragment.mMapFragment.mMap?.setOnMarkerClickListener(ExpertItineraryDetailTabAndMarkerListener(fragment))
    }
}
