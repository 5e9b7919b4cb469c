/*
 * Runs when the map is ready. It styles the map and enables location on mMapFragment, launches the
 * data-loading action, then attaches marker click and camera move listeners to mMapFragment.mMap.
 * The googleMap argument is not used. If mMapFragment.mMap is null, the listener calls are
 * skipped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OneClickSortingMapReadyCallback(val fragment: GenerateOneClickSortingResultFragment) :
    OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        fragment.run {
            this.mMapFragment.run {
                this.initGoogleMapStyle()
                this.enableMyLocation()
            }
            // launch only queues initDataAction, so the listeners below are attached without
            // waiting for it to finish.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                initDataAction(self = fragment).invoke()
            }
            // The marker and camera listeners are two separate OneClickSortingMapListener
            // instances, sharing nothing but the fragment.
            mMapFragment.mMap?.setOnMarkerClickListener(
                OneClickSortingMapListener(
                    fragment = this
                )
            )
            mMapFragment.mMap?.setOnCameraMoveListener(
                OneClickSortingMapListener(
                    fragment = this
                )
            )
        }
    }

}
