/*
 * Starts the screen once the map exists. The data load and the share-link request run as separate
 * IO coroutines while the map is styled and given its listeners.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the screen's data and sets up the map listeners once the map is ready.
 */
class ExpertCollectMapReadyCallback(private val fragment: ExpertCollectListDetailFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // The wait dialog is shown before the load is launched.
        fragment.showWaitDialog()
        fragment.lifecycleScope.launch(context = Dispatchers.IO) { triggerRefreshDataApi(fragment = fragment) }
        fragment.mMapFragment.initGoogleMapStyle()
        fragment.mMapFragment.enableMyLocation()
        // Both listeners are skipped if mMap is null, and each call creates its own listener
        // instance.
        fragment.mMapFragment.mMap?.setOnMarkerClickListener(ExpertCollectMapEventListener(fragment))
        fragment.mMapFragment.mMap?.setOnCameraMoveListener(ExpertCollectMapEventListener(fragment))
        fragment.lifecycleScope.launch(context = Dispatchers.IO) { triggerCreateShareDeepLinkApi(fragment) }
    }
}
