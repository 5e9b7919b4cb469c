/*
 * Removes the custom POI marker and info window adapter, then zooms one level in on a non-null
 * cluster item.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import kotlin.math.floor

internal fun focusClusterOnMap(fragment: HomeFragment, item: na.a<*>?) {
    fragment.googleMapFragment().mMap?.setInfoWindowAdapter(null)
    fragment.poiMarker?.remove()
    fragment.poiMarker = null
    item?.let { clusterItem ->
        val zoom = floor((fragment.googleMapFragment().mapZoomLevel + 1)).toFloat()
        // A current zoom of 12.4 gives floor(13.4) = 13.
        fragment.googleMapFragment().setMapFocusCamera(clusterItem.position, zoom, true)
    }
}
