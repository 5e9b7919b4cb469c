package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import poi.PlayListPoi

/**
 * Map ready (as the program's list page): the map's style, a marker tap focuses its POI (marker,
 * camera and card), and the first page of the list is loaded.
 */
class GoogleMapFragmentCallbackAdapter(
    private val fragment: CollectListDetailDialogFragment
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.mMapFragment.initGoogleMapStyle()
        fragment.mMapFragment.mMap?.setOnMarkerClickListener { marker ->
            val poi = marker.tag as? PlayListPoi ?: return@setOnMarkerClickListener false
            fragment.highlightMarker(poi.id)
            fragment.moveCameraToPoi(poi)
            fragment.scrollHorizontalList(true, fragment.mHorizontalAdapter.items.indexOf(poi))
            true
        }
        if (fragment.mIsFirstLoad) fragment.loadMoreData(true)
    }
}
