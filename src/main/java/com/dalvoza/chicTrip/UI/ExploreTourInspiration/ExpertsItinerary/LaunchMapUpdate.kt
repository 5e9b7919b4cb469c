package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Rebuilds the map markers and routes, then optionally moves the camera onto the collected route points
internal fun updateMapContent(fragment: ExpertsItineraryDialogFragment, isNeedFocus: Boolean) {
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        // The shown days' stops, their marker options, route polylines and the routes' white borders.
        val waypoints = ArrayList<TSDListObject>()
        val sightseeing = ArrayList<MarkerOptions>()
        val restaurants = ArrayList<PolylineOptions>()
        val cafes = ArrayList<PolylineOptions>()

        // Runs off the main thread; the old map content stays visible until this returns.
        withContext(Dispatchers.IO) {
            fragment.updateMapContentSuspend1(waypoints, sightseeing, restaurants, cafes)
        }
        fragment.mMapFragment.mMap?.clear()

        fragment.viewModel.dayListItems.clear()
        // The clear above removed every marker, so no earlier selection is kept.
        fragment.currentMarker = null

        val routeSegments = ArrayList<LatLng>()

        withContext(Dispatchers.Main) {
            fragment.addMarkersSuspend(sightseeing, waypoints, routeSegments)
        }

        // The routes are drawn only while the route is shown.
        if (fragment.viewModel.showRoute) {
            withContext(Dispatchers.Main) {
                fragment.addPolylinesSuspend(restaurants)
            }
            withContext(Dispatchers.Main) {
                fragment.addWhitePolylinesSuspend(cafes)
            }
        }

        // Without focus the camera stays where it is and routeSegments goes unused.
        if (!isNeedFocus) return@launch

        fragment.requireActivity().runOnUiThread {
            fragment.mMapFragment.setMapFocusCamera(routeSegments.toTypedArray())
        }
    }
}
