/*
 * Centers the map on a reported device location and does nothing when the location or either
 * coordinate is null. It keeps the map's current zoom, stores the location and zoom in the view
 * model and calls enableMyLocation. It then moves the camera without animation.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationFirstCallback(private val fragment: ExpertCollectListDetailFragment) :
  Function1<Location?, Unit> {

  override fun invoke(location: Location?) {
    val lat = location?.latitude
    val lng = location?.longitude
    if (lat == null || lng == null) return
    val currentLocation = LatLng(lat, lng)
    // With no map yet, mMap is null and the zoom falls back to GoogleMapZoomLevel.CITY.level.
    val currentZoom: Float =
      fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level
    fragment.viewModel.updateCurrentLocationInfo(currentLocation, currentZoom)

    fragment.mMapFragment.enableMyLocation()

    // Move to current location
    val cameraPosition = CameraPosition.Builder()
      .target(currentLocation)
      .zoom(currentZoom)
      .build()
    // If mMap is null this is skipped, yet the view model was already updated.
    fragment.mMapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }
}
