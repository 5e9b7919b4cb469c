/*
 * Records each new fix as the fragment's last position and re-enables the my-location layer, but
 * sends nothing to the view model.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

class GetMyLocationUpdateAction(
    private val fragment: MapToFindAttractionsFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A cleared weak reference or a null location makes the call do nothing.
        this.fragment.mWeakDialogFragment.get() ?: return

        val latitude = location?.latitude
        val longitude = location?.longitude

        if (latitude != null && longitude != null) {
            val latLng = LatLng(latitude, longitude)
            this.fragment.lastLatLng = latLng
            this.fragment.mapFragment.enableMyLocation()
        }
    }
}
