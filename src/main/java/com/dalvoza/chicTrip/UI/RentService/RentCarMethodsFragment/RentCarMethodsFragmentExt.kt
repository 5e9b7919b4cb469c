package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import android.annotation.SuppressLint
import android.location.Location
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng

/**
 * Looks up the device location once the location permissions are granted (the IRENT option),
 * stores it in the view model and opens the rent-car sheet with it, as the permission result does
 * when both permissions are granted. With isFindLastKnowFirst the last known location is tried
 * first and a fresh fix is requested only when there is none; when no location can be had,
 * currentLocationObject (the location held so far) is kept.
 */
@SuppressLint("MissingPermission")
internal fun getNewCurrentLocation(
    fragment: RentCarMethodsFragment,
    isFindLastKnowFirst: Boolean,
    currentLocationObject: LatLng?
) {
    val client = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
    val onLocation: (Location?) -> Unit = { location ->
        fragment.viewModel.currentLocationInfo =
            location?.let { LatLng(it.latitude, it.longitude) } ?: currentLocationObject
        // An empty result map is the granted path: it stops the spinner and opens the sheet with
        // currentLocationInfo.
        LocationPermissionResultCallback(fragment).onActivityResult(emptyMap())
    }
    val requestCurrent = {
        AdPopupWindowUtils.requestCurrentLocation(client, Priority.PRIORITY_HIGH_ACCURACY)
            .addOnSuccessListener { onLocation(it) }
            .addOnFailureListener { onLocation(null) }
    }
    if (isFindLastKnowFirst) {
        client.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) onLocation(location) else requestCurrent()
            }
            .addOnFailureListener { requestCurrent() }
    } else {
        requestCurrent()
    }
}
