/*
 * Moves the map camera to a reported device location, keeping the current zoom or using CITY zoom
 * when there is no map. Unlike CurrentLocationFirstCallback, it stores nothing in the view model.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class CurrentLocationSecondCallback(private val fragment: ExpertCollectListDetailFragment) :
  Function1<Location?, Unit> {

  override fun invoke(location: Location?) {
    val lat = location?.latitude
    val lng = location?.longitude
    // A missing coordinate returns before enableMyLocation is called.
    if (lat == null || lng == null) return
    val currentLocation = LatLng(lat, lng)
    // Check previous zoom level or set default zoom
    val currentZoom: Float =
      fragment.mMapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level

    fragment.mMapFragment.enableMyLocation()

    // Move to current location
    val cameraPosition = CameraPosition.Builder()
      .target(currentLocation)
      .zoom(currentZoom)
      .build()
    // Jumps without animation; it is skipped when mMap is null.
    fragment.mMapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }
}
