/*
 * Location callback that acts only when a fix is present. It records the fix with the current zoom
 * in the view model, turns on the my-location layer and moves the map camera there without
 * animation.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

internal class SelfCollectListDetailFragmentExtensionGetCurrentLocation11(
    private val fragment: SelfCollectListDetailFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // A null location or null coordinates skip everything, so neither the view model nor the
        // camera changes.
        if (latitude != null && longitude != null) {
            val center = LatLng(latitude, longitude)
            // Keeps the map's present zoom and falls back to the CITY level only when the map or
            // its camera position is null.
            val zoom = fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
            fragment.viewModel.updateCurrentLocationInfo(center, zoom)

            fragment.mMapFragment.enableMyLocation()
            fragment.mMapFragment.mMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(center).zoom(zoom).build()
                )
            )
        }
    }
}
