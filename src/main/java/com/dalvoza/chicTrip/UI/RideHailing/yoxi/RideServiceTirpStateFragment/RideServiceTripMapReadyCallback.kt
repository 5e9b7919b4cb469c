/*
 * Once the map is ready, styles it through the fragment's mapFragment and turns on the my-location
 * layer. It then reads the current location and adds the ride markers before drawing the route
 * polyline. The map passed in is not used.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class RideServiceTripMapReadyCallback(
    private val fragment: RideServiceTripStateFragment,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.mapFragment.initGoogleMapStyle()
        fragment.mapFragment.enableMyLocation()
        fragment.getCurrentLocation()
        fragment.addRideMarkers()
        fragment.drawRoutePolyline()
    }
}
