/*
 * Applies custom POI options to the map. A remove option restores the cluster manager's info
 * window handling and deletes the selected marker. Any other option that has a position draws a
 * custom marker from a rendered view. It then switches the info window handling to
 * ExploreMapListener and CustomPOIMarkerInfoWindow, and moves the camera onto the marker. The view
 * model's selectedMarker is the shared state that links the add and remove paths.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker.CustomPOIMarker
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.CustomPOIMarker.CustomPOIMarkerInfoWindow
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarkerInfoWindow
import io.reactivex.rxjava3.functions.Consumer
import app.explore.model.CustomPoiOption

class MarkerOptionConsumer(private val fragment: ExploreFragment) : Consumer<Any> {

    override fun accept(data: Any) {
        with(fragment) {
            data as CustomPoiOption
            if (data.isRemoveMarker) {
                // The cluster manager's click listener and the POI info window adapter are
                // restored only when a marker was selected.
                viewModel.selectedMarker?.let {
                    mapFragment.mMap?.setOnInfoWindowClickListener(poiMarkerService.clusterManager.markerManager)
                    mapFragment.mMap?.setInfoWindowAdapter(
                        POIMarkerInfoWindow(requireContext())
                    )
                }
                viewModel.selectedMarker?.let { viewModel.selectedMarker!!.remove() }
                // Clearing the reference makes later remove options skip the restore and the
                // removal.
                viewModel.selectedMarker = null
            } else {
                // An option without a position changes nothing.
                if (data.latLng != null) {
                    // Info window clicks go to ExploreMapListener, which opens the custom POI
                    // dialog for this marker's tag.
                    mapFragment.mMap?.setOnInfoWindowClickListener(ExploreMapListener(this))
                    val markerOptions = MarkerOptions()
                    val timeCycleMaker = CustomPOIMarker(requireContext())
                    timeCycleMaker.setView(data)
                    markerOptions.position(data.latLng!!)
                    // The custom marker view is rendered to a bitmap and used as the marker icon.
                    markerOptions.icon(FunctionService.getBitmapFromView(timeCycleMaker.getView()))
                    // If the map is null or addMarker returns null, the adapter, tag, selection
                    // and camera steps are all skipped.
                    mapFragment.mMap?.addMarker(markerOptions)?.let { marker ->
                        mapFragment.mMap?.setInfoWindowAdapter(
                            CustomPOIMarkerInfoWindow(requireContext())
                        )
                        marker.tag = data
                        viewModel.selectedMarker = marker
                        marker.showInfoWindow()
                        mapFragment.mMap?.cameraPosition?.let {
                            val cameraPosition = it.zoom
                            // Centres the camera on the marker and raises the zoom by 0.05; for
                            // example, a zoom of 12 becomes 12.05.
                            val value = CameraPosition.Builder().target(marker.position).zoom(cameraPosition + 0.05f).build()
                            mapFragment.mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(value))
                        }
                    }
                }
            }
        }
    }
}
