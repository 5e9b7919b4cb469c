/*
 * Handles a location fix. When the weak fragment reference still resolves and both coordinates
 * exist, it stores the point as the fragment's last position, passes it to the view model with a
 * zoom level, and enables the map's my-location layer.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel

class GetMyLocationAction(
    private val fragment: MapToFindAttractionsFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        this.fragment.mWeakDialogFragment.get() ?: return

        val latitude = location?.latitude
        val longitude = location?.longitude

        if (latitude != null && longitude != null) {
            val latLng = LatLng(latitude, longitude)
            this.fragment.lastLatLng = latLng
            // Uses the map's current zoom when a camera exists, otherwise street level.
            val zoom = this.fragment.mapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.STREET.level
            this.fragment.travelDetailViewModel?.updateCurrentLocationInfo(
                latLng,
                zoom
            )
            this.fragment.mapFragment.enableMyLocation()
        }
    }
}
