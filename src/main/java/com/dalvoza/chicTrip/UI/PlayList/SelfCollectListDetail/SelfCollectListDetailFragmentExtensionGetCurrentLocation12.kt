/*
 * Location callback that, unlike the one that stores the fix, only turns on the my-location layer
 * and recentres the camera on a non-null fix; the view model is not updated.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

internal class SelfCollectListDetailFragmentExtensionGetCurrentLocation12(
    private val fragment: SelfCollectListDetailFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val latitude = location?.latitude
        val longitude = location?.longitude
        if (latitude != null && longitude != null) {
            val center = LatLng(latitude, longitude)
            // The zoom stays as the map has it, falling back to GoogleMapZoomLevel.CITY when mMap
            // or its camera position is null.
            val zoom = fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            fragment.mMapFragment.enableMyLocation()
            // The camera jumps without animation, and the call is skipped if mMap is null.
            fragment.mMapFragment.mMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(center).zoom(zoom).build()
                )
            )
        }
    }
}
