package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Same flow as CurrentLocationListener, but it still runs when the weakly held dialog fragment is
 * gone.
 */
internal class CurrentLocationDialogListener(
    private val fragment: RideHailingServiceFragment,
    private val isClickMyLocation: Boolean
) : Function1<Location?, Unit> {

    override fun invoke(location: Location?) {
        with(fragment) {
            val mBaseDialogFragment = mWeakDialogFragment.get()

            val latitude = location?.latitude
            val longitude = location?.longitude
            // Fixed fallback used when no location is given.
            val originLatitude = 25.033076474073937
            val originLongitude = 121.56471743274446
            var currentLatLng = LatLng(originLatitude, originLongitude)
            if (latitude != null || longitude != null) {
                currentLatLng = LatLng(latitude!!, longitude!!)
            }

            // Store the location, move camera, resolve pickup address, then enable the
            // my-location layer.
            viewModel.currentLocationInfo = currentLatLng
            moveMapCamera(false, currentLatLng)
            handleDefaultOutsetLocation(
                currentLatLng.latitude,
                currentLatLng.longitude,
                isClickMyLocation,
            )
            mapFragment.enableMyLocation()
        }
    }
}
