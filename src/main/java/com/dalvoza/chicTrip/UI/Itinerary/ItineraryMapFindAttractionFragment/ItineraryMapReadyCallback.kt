/*
 * Once the Google map is ready, it starts the fragment's map initialization in a coroutine. The
 * GoogleMap argument is not passed on, so the initialization works only from the fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.launch

class ItineraryMapReadyCallback(
    private val self: ItineraryMapFindAttractionFragment
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        self.lifecycleScope.launch {
            initGoogleMapViewOnMapReady(self)
        }
    }
}
