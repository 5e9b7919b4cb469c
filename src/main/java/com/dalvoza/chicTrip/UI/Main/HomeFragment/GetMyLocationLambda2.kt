/*
 * Does the same as GetMyLocationLambda1 but skips the view model: a non-null fix updates
 * currentLatLng, pans the camera and calls enableMyLocation.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

// 更新目前位置並移動地圖鏡頭，不更新位置資訊
internal class GetMyLocationLambda2(private val fragment: HomeFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude

        if (lat != null && lng != null) {
            fragment.currentLatLng = LatLng(lat, lng)
            // If mMap is null the pan is skipped, but enableMyLocation still runs.
            fragment.mapController().mMap?.animateCamera(CameraUpdateFactory.newLatLng(fragment.currentLatLng))
            fragment.mapController().enableMyLocation()
        }
    }
}
