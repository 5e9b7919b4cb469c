/*
 * Sets up the ready map: centers on the attraction, attaches click and camera-idle listeners after
 * pauses, and seeds the view model with initStations.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RentCarMapFragment.setMapReadyAction() {
    attraction?.apply {
        latLng?.apply {
            moveCameraToLocation(false, this)
        }
    }

    withContext(Dispatchers.Default) {
        delay(500)
    }

    mapFragment.mMap?.setOnMarkerClickListener(RentCarMarkerListener(this, 2))
    mapFragment.mMap?.setOnCameraIdleListener(RentCarMapCameraIdleListener(this))

    withContext(Dispatchers.Default) {
        delay(500)
    }

    if(initStations.isNotEmpty()) {
        val station = initStations.find { it.cars.isNotEmpty() }

        viewModel.selectedStation = station
        // Setting searchText to the selected id makes onDrawUI skip the drop animation for this
        // first selection.
        viewModel.searchText = viewModel.selectedStation?.stationId ?: ""
        viewModel.stateFlow.value = initStations

    }
}
