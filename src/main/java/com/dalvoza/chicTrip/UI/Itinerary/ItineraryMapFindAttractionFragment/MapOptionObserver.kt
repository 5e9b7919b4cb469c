/*
 * Places or clears one custom POI marker on the map in response to CustomPoiOption values. A
 * removal option gives info-window clicks back to the cluster manager's marker manager and
 * restores the default POI info window. It then removes viewModel.selectedMarker and clears it. An
 * option with a latLng installs the fragment's own click listener and custom info window. It draws
 * a marker from a rendered CustomPOIMarker view, keeps it as selectedMarker, opens its info window
 * and moves the camera to it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker.CustomPOIMarker
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker.CustomPOIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarkerInfoWindow
import app.explore.model.CustomPoiOption
import io.reactivex.rxjava3.functions.Consumer

class MapOptionObserver(private val fragment: ItineraryMapFindAttractionFragment) : Consumer<Any> {

    override fun accept(value: Any) {
        value as CustomPoiOption
        with(fragment) {
            when {
                // Removal is checked first, so an option with both a removal flag and a latLng
                // only removes; an option with neither does nothing.
                value.isRemoveMarker -> {
                    // Reset marker listeners
                    if (viewModel.selectedMarker != null) {
                        mapFragment.mMap?.setOnInfoWindowClickListener(mPOIMarkerService.clusterManager.markerManager)
                        mapFragment.mMap?.setInfoWindowAdapter(POIMarkerInfoWindow(requireContext(), null))
                    }

                    // Clean marker
                    if (viewModel.selectedMarker != null) {
                        viewModel.selectedMarker?.remove()
                        viewModel.selectedMarker = null
                    }
                }
                value.latLng != null -> {
                    mapFragment.mMap?.setOnInfoWindowClickListener(ItineraryMapListener(fragment))

                    val markerOption = MarkerOptions()
                    markerOption.position(value.latLng!!)
                    // The icon is built by filling a CustomPOIMarker view from the option and
                    // rendering that view to a bitmap.
                    markerOption.icon(FunctionService.getBitmapFromView(CustomPOIMarker(requireContext(), null).apply { setView(value) }.getView()))

                    val marker = mapFragment.mMap?.addMarker(markerOption)

                    // addMarker yields null when the map is not ready, and then no adapter, tag or
                    // camera change is applied.
                    marker?.let {
                        mapFragment.mMap?.setInfoWindowAdapter(CustomPOIMarkerInfoWindow(requireContext(), null))
                        it.tag = value
                        viewModel.selectedMarker = it
                        it.showInfoWindow()

                        val cp: CameraPosition? = mapFragment.mMap?.cameraPosition
                        val currentZoom: Float? = cp?.zoom

                        if (currentZoom != null) {
                            // At zoom 15.0 the target zoom is 15.05, so the camera centres on the
                            // marker with an almost unchanged zoom.
                            val cameraPosition = CameraPosition
                                .Builder()
                                .target(it.position)
                                .zoom(currentZoom + 0.05f)
                                .build()

                            mapFragment.mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        }
                    }
                }
            }
        }
    }
}
