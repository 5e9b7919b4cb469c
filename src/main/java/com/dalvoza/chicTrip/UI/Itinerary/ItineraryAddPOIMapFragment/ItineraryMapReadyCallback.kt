package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/*
 * Configura l'estil i els controls del mapa quan està llest.
 */
class ItineraryMapReadyCallback(private val fragment: ItineraryAddPOIMapFragment) : OnMapReadyCallback {

    /**
     * Settings are applied to the map fragment's mMap, not to the map argument. If mMap is null, every
     * change after the style call is skipped.
     */
    override fun onMapReady(map: GoogleMap) {
        fragment.mMapFragment.initGoogleMapStyle()
        fragment.mMapFragment.mMap?.isTrafficEnabled = false
        fragment.mMapFragment.mMap?.isBuildingsEnabled = true
        fragment.mMapFragment.mMap?.isIndoorEnabled = true
        fragment.mMapFragment.mMap?.uiSettings?.isMyLocationButtonEnabled = false
        fragment.mMapFragment.mMap?.uiSettings?.isMapToolbarEnabled = false
        fragment.mMapFragment.mMap?.uiSettings?.isCompassEnabled = false
    }
}
