package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

/** Stores the given location in the view model, falling back to a fixed default coordinate. */
private class CurrentPositionHandler(private val fragment: POIInfoDialogFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location replaces both coordinates, so a real latitude is never paired with the
        // default longitude.
        val latitude = location?.latitude ?: 25.033076474073937
        val longitude = location?.longitude ?: 121.56471743274446
        fragment.viewModel.latLng = LatLng(latitude, longitude)
        fragment.viewModel.latLng.toString()
    }
}

/**
 * Reads the last known location into the view model; PermissionResultHandler calls it once a
 * location permission is granted.
 */
@SuppressLint("MissingPermission")
internal fun POIInfoDialogFragment.setCurrentPosition() {
    LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
        .addOnSuccessListener { location: Location? -> CurrentPositionHandler(this)(location) }
}
