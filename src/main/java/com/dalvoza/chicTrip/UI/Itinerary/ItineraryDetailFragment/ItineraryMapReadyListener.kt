/*
 * When the map is ready, enables the my-location layer, gives the marker service the map with a
 * new ZoomClusterManager, then starts the overview and per-day ad fetches as two separate IO
 * coroutines in the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.maps.android.clustering.ClusterItem
import com.dalvoza.chicTrip.UtilService.GoogleMapService.MapClusterUnit.ZoomClusterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItineraryMapReadyListener(val fragment: ItineraryDetailFragment) : OnMapReadyCallback {

    override fun onMapReady(googleMap : GoogleMap){
        fragment.mapFragment.enableMyLocation()
        // Uses the map kept by mapFragment, not the callback argument; if it is null no marker map
        // is set, but the ad fetches still start.
        val mMap = fragment.mapFragment.mMap
        if (mMap != null) {
            fragment.tsdMarkerService.setMap(mMap, ZoomClusterManager<ClusterItem>(fragment.requireContext(), mMap))
        }
        //   Load and Show advertises
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.fetchOverviewAdvertises()
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.fetchDayAdvertises()
        }
    }


}
