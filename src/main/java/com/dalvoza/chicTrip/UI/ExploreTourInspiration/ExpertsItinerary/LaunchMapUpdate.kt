package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Rebuilds the map markers and routes, then optionally moves the camera onto the collected route points
internal fun updateMapContent(fragment: ExpertsItineraryDialogFragment, isNeedFocus: Boolean) {
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        val waypoints = ArrayList<LatLng>()
        val sightseeing = ArrayList<LatLng>()
        val restaurants = ArrayList<LatLng>()
        val cafes = ArrayList<LatLng>()

        // Runs off the main thread; the old map content stays visible until this returns.
        withContext(Dispatchers.IO) {
            updateMapMarkers(fragment, waypoints, sightseeing, restaurants, cafes)
        }
        fragment.mapFragment.mMap?.clear()

        fragment.viewModel.l.clear()
        // The clear above removed every marker, so no earlier selection is kept.
        fragment.selectedMarker = null

        val routeSegments = ArrayList<LatLng>()

        withContext(Dispatchers.Main) {
            updateMapRoutes(sightseeing, fragment, waypoints, routeSegments)
        }

        if (fragment.viewModel.m) {
            withContext(Dispatchers.Main) {
                updateMapFlags(restaurants, fragment)
            }
            withContext(Dispatchers.Main) {
                updateMapFocus(cafes, fragment)
            }
        }

        // Without focus the camera stays where it is and routeSegments goes unused.
        if (!isNeedFocus) return@launch

        fragment.requireActivity().runOnUiThread {
            fragment.mapFragment.setMapFocusCamera(routeSegments.toTypedArray())
        }
    }
}
