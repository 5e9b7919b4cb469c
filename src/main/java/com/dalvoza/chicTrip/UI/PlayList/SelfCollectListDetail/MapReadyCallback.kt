package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.launch

class MapReadyCallback(private val f: SelfCollectListDetailFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        f.refreshDataIfRequired()
        f.mMapFragment.initGoogleMapStyle()
        f.mMapFragment.enableMyLocation()
        f.mMapFragment.mMap?.setOnMarkerClickListener(SelfCollectMapListener(f))
        f.mMapFragment.mMap?.setOnCameraMoveListener(SelfCollectMapListener(f))
        f.fetchShareLink()
        // Runs on the fragment's lifecycleScope with its default dispatcher, so handleMapReady
        // is cancelled when the fragment is destroyed.
        f.lifecycleScope.launch { f.handleMapReady() }
    }
}
