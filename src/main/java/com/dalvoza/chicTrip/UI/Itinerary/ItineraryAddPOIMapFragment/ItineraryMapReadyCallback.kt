package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/*
 * Configura l'estil i els controls del mapa quan està llest.
 */
class ItineraryMapReadyCallback(private val fragment: ItineraryAddPOIMapFragment) : OnMapReadyCallback {

    /**
     * Settings are applied to mapManager.mMap, not to the map argument. If mMap is null, every
     * change after the style call is skipped.
     */
    override fun onMapReady(map: GoogleMap) {
        fragment.mapManager.initGoogleMapStyle()
        fragment.mapManager.mMap?.isTrafficEnabled = false
        fragment.mapManager.mMap?.isBuildingsEnabled = true
        fragment.mapManager.mMap?.isIndoorEnabled = true
        fragment.mapManager.mMap?.uiSettings?.isMyLocationButtonEnabled = false
        fragment.mapManager.mMap?.uiSettings?.isMapToolbarEnabled = false
        fragment.mapManager.mMap?.uiSettings?.isCompassEnabled = false
    }
}
