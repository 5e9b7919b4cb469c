/*
 * Moves the map camera to a reported device position after enabling the my-location layer, and
 * ignores a null location. Its behaviour matches the first location callback line for line.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class CurrentLocationSecondCallback(
    private val fragment: IxvoZaRouteDetailFragment
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude
        // If there is no location, neither the location layer nor the camera is touched.
        if (lat != null && lng != null) {
            fragment.startTsd.enableMyLocation()
            MapCameraHelper.moveCameraKeepingZoom(fragment, LatLng(lat, lng))
        }
    }
}
