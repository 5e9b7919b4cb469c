/*
 * Prepares the map once it is ready. It applies the style, turns on the my-location layer, limits
 * the camera target to the box between two configured points and places a marker for the
 * fragment's attraction. After this synchronous setup, it launches the fragment's
 * setMapReadyAction in the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.RentCarMarker.AttractionMarker
import kotlinx.coroutines.launch

class RentCarMapReadyCallback(
    private val fragment: RentCarMapFragment
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.apply {

            mapFragment.initGoogleMapStyle()

            mapFragment.enableMyLocation()

            // Set bound.
            LatLngBounds(AppConfig.endPoint, AppConfig.startPoint).apply {
                mapFragment.mMap?.setLatLngBoundsForCameraTarget(this)
            }

            // Place the attraction marker.
            if (this.attraction != null) {
                attraction?.latLng?.let {
                    // The previous marker is removed first, so repeated map-ready calls leave a
                    // single attraction marker.
                    marker?.remove()
                    marker = null

                    with(AttractionMarker(requireContext(), attraction!!)) {
                        mapFragment.mMap?.addMarker(
                            MarkerOptions().apply {
                                position(it)
                                icon(FunctionService.getBitmapFromView(this@with.getView()))
                                snippet("")
                                title("")
                            }
                        )?.apply {
                            // Storing the attraction as the marker tag lets click handlers read it
                            // back from the marker, and the fragment keeps the marker for later
                            // removal.
                            tag = attraction
                            marker = this
                        }
                    }


                    // An attraction with an empty name triggers the search button as if the user
                    // had tapped it.
                    if (attraction!!.name.isEmpty()) {
                        binding.fabSearch.performClick()
                    }
                }
            }

            lifecycleScope.launch {
                setMapReadyAction()
            }
        }
    }
}
