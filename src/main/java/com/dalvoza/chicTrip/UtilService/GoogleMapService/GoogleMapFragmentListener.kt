/*
 * This is the contract the map fragment calls each time the camera stops moving.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService

import com.google.android.gms.maps.GoogleMap

interface GoogleMapFragmentListener {
    fun OnGoogleMapCameraIdle(googleMap: GoogleMap?)
}
