/*
 * Handles focus on a cluster. It resets the info window adapter to the POI style and drops any
 * custom focus marker. For a non-null cluster, it then animates the camera onto the cluster one
 * zoom step closer.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIInfoWindow
import kotlin.math.floor
import mapcluster.MapClusterItem

fun MapToFindAttractionsFragment.focusCluster(cluster: MapClusterItem?) {
    mapFragment.mMap?.setInfoWindowAdapter(POIInfoWindow(requireContext()))               // Init POI InfoWindow for Marker Item
    focusMarker?.remove()
    focusMarker = null
    cluster?.let {
        // One level past the current zoom, rounded down: for example, 12.6 gives floor(13.6) = 13.
        val mapZoomLevel = floor((mapFragment.mapZoomLevel + 1).toDouble()).toFloat()
        mapFragment.setMapFocusCamera(it.position, mapZoomLevel, true)
    }
}
