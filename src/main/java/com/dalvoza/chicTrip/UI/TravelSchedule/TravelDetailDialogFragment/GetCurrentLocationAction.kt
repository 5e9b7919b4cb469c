/*
 * Location callback that, given a non-null fix, stores it as the fragment's currentLatLng and
 * enables the map's my-location layer.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.location.Location

import com.google.android.gms.maps.model.LatLng

class GetCurrentLocationAction(private val fragment: TravelDetailDialogFragment) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // Both coordinates are non-null Doubles, so only a null location skips this block.
        if (location?.latitude != null && location.longitude != null) {
            fragment.currentLatLng = LatLng(location.latitude, location.longitude)
            fragment.mapFragment.mMap?.isMyLocationEnabled = true
        }
    }
}
