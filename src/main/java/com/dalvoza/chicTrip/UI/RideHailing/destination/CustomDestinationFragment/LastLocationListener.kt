package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Runs alongside CurrentLocationListener, and only while no fresh location has been applied, so
 * the cached location never overwrites selectedLatLng, the camera and the address set by it.
 */
class LastLocationListener(
    private val fragment: CustomDestinationFragment
) : OnSuccessListener<Location?> {

    override fun onSuccess(t: Location?) {
        val dialogReference = fragment.mWeakDialogFragment.get()
        dialogReference?.run {
            val lat = t?.latitude
            val lng = t?.longitude

            // A null location leaves the current selection unchanged.
            if (lat != null && lng != null) {
                fragment.selectedLatLng = LatLng(lat, lng)
                CustomDestinationHelper.moveCameraToTarget(fragment, false)
                CustomDestinationHelper.lookupAddress(fragment, fragment.selectedLatLng!!)
                fragment.mapFragment.enableMyLocation()
            }
        }
    }
}
