/*
 * For a location with both coordinates, saves the map's current zoom in the view model, keeping
 * the old zoom when the map is absent. It then publishes the location as the new center and calls
 * enableMyLocation; a null location does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class CurrentLocationHandler(val fragment: ItineraryMapFindAttractionFragment) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        val mLatitude = location?.latitude
        val mLongitude = location?.longitude
        if (mLatitude != null && mLongitude != null) {
            val currentLocation = LatLng(mLatitude, mLongitude)
            fragment.viewModel.zoomLevel = fragment.mapFragment.mMap?.cameraPosition?.zoom ?: fragment.viewModel.zoomLevel
            fragment.viewModel.centerLocationSubject.onNext(currentLocation)
            fragment.mapFragment.enableMyLocation()
        }
    }
}
