/*
 * Applies a successful device location to the fragment: it stores the location as the selected
 * point, moves the camera there, starts an address lookup and turns on the map's my-location
 * display, all only while the dialog is still referenced.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener

class CurrentLocationListener(
    private val fragment: CustomDestinationFragment
) : OnSuccessListener<Location?> {

    override fun onSuccess(t: Location?) {
        val dialogReference = fragment.mWeakDialogFragment.get()
        dialogReference?.run {
            val lat = t?.latitude
            val lng = t?.longitude

            // A null location leaves the selection, camera and address unchanged.
            if (lat != null && lng != null) {
                fragment.selectedLatLng = LatLng(lat, lng)
                CustomDestinationHelper.moveCameraToTarget(fragment, false)
                CustomDestinationHelper.lookupAddress(fragment, fragment.selectedLatLng!!)
                fragment.mapFragment.enableMyLocation()
            }
        }
    }
}
