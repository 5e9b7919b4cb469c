/*
 * Finishes map setup once Google Maps is ready: it wires the map listeners, sets the starting
 * camera center, and then starts onMapReadyWork on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExploreMapReadyCallback
    (private val fragment: ExploreFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.mapFragment.enableMyLocation()
        // Setup goes through mapFragment.mMap rather than the map argument, so a null mMap skips
        // each listener. Each listener type gets its own ExploreMapListener instance.
        fragment.mapFragment.mMap?.setOnCameraMoveListener(ExploreMapListener(fragment))
        fragment.mapFragment.mMap?.setOnPoiClickListener(ExploreMapListener(fragment))
        fragment.mapFragment.mMap?.setOnMapClickListener(ExploreMapListener(fragment))
        fragment.mapFragment.mMap?.setOnMapLongClickListener(ExploreMapListener(fragment))

        fragment.mapFragment.mMap?.setOnMarkerClickListener(fragment.poiMarkerService.getClusterManager().markerManager)
        // The cluster manager handles marker clicks and camera idle events, so clusters are
        // recomputed whenever the camera stops.
        fragment.mapFragment.mMap?.setOnCameraIdleListener(fragment.poiMarkerService.getClusterManager())

        fragment.viewModel.let { model ->
            when {
                // Without location permission, a fixed default point is saved with the current
                // zoom and emitted as the center.
                !FunctionService.checkHasLocationPermission() -> {
                    LatLng(25.033076474073937,121.56471743274446).also { defaultLatLng ->
                        model.mAppConfigDao.updateCurrentLocationInfo(defaultLatLng,model.zoomLevel)
                        model.centerSubject.onNext(defaultLatLng)
                    }
                }
                else -> {
                    // With permission, the saved zoom is restored before the saved center is
                    // emitted; if the config or its content is null, no center is emitted.
                    model.mAppConfig.value?.let { eventConfig ->
                        eventConfig.peekContent()?.let {  config->
                            model.zoomLevel = config.currentZoomLevel

                            LatLng(
                                config.currentLatitude,
                                config.currentLongitude
                            ).also { latLng ->
                                model.centerSubject.onNext(latLng)
                            }
                        }
                    }
                }
            }
        }

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            onMapReadyWork(fragment)
        }

    }
}
