/*
 * Location callback for HomeFragment that saves a non-null fix, reports it to the view model with
 * the zoom, pans the map and calls enableMyLocation.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

// 更新目前位置資訊並移動地圖鏡頭
internal class GetMyLocationLambda1(private val fragment: HomeFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude

        // A null location or coordinate leaves every field and the map untouched.
        if (lat != null && lng != null) {
            fragment.currentLatLng = LatLng(lat, lng)

            // Keeps the map's current zoom; if the map or its camera is null it falls back to
            // street level.
            val zoom = fragment.mapController().mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.STREET.level
            fragment.homeViewModel().updateCurrentLocationInfo(fragment.currentLatLng, zoom)

            fragment.mapController().mMap?.animateCamera(CameraUpdateFactory.newLatLng(fragment.currentLatLng))

            fragment.mapController().enableMyLocation()

        }
    }
}
