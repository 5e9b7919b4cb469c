package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class MapReadyCallback(private val fragment: CustomDestinationFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // LatLngBounds takes (southwest, northeast), so endPoint must lie south of startPoint or
        // the constructor throws.
        val bounds = LatLngBounds(AppConfig.endPoint, AppConfig.startPoint)

        // Every call goes through mMap?, so each is skipped while mMap is null.
        fragment.mapFragment.mMap?.setLatLngBoundsForCameraTarget(bounds)
        // Mode 2 only matters to onCameraMove; onSuccess never sees this instance.
        fragment.mapFragment.mMap?.setOnCameraMoveListener(MapEventListener(fragment, 2))
        fragment.mapFragment.mMap?.setOnCameraIdleListener(MapCameraIdleListener(fragment))

        // Both a fresh high-accuracy fix and the cached last location are requested; either
        // callback may run first, and the cached one is applied only while the fresh one has not.
        CustomDestinationHelper.requestCurrentLocation(fragment)

        fragment.mapFragment.initGoogleMapStyle()

        // Without permission no location callback will place the camera, so it is moved to a fixed
        // point at ROAD zoom.
        if (!fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions)) {
            // Fallback camera position when location permission is missing.
            val defaultLocation = LatLng(25.033076474073937, 121.56471743274446)

            fragment.mapFragment.mMap?.isMyLocationEnabled
            val cameraPosition = CameraPosition.Builder().target(defaultLocation).zoom(GoogleMapZoomLevel.ROAD.level).build();
            fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

}
