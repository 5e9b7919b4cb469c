/*
 * Takes a possibly null Location and, when both coordinates exist, saves them in the view model
 * and calls enableMyLocation on the map fragment.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import android.location.Location

import com.google.android.gms.maps.model.LatLng

class CurrentLocationHandler(private val fragment: RentCarMapFragment): (Location?) -> Unit {
    override fun invoke(location: Location?) {
        val pageFragment = fragment.mWeakDialogFragment.get()
        if(pageFragment == null) return
        val lat = location?.latitude
        val lng = location?.longitude
        // A null location leaves the previous currentLatLng unchanged.
        if(lat != null && lng != null) {
            fragment.viewModel.currentLatLng = LatLng(lat, lng)
            fragment.mapFragment.enableMyLocation()
        }
    }
}
