/*
 * Groups the location and map steps of the custom destination screen: fetching the device
 * location, reverse-geocoding a point, placing the camera on selectedLatLng, and deciding whether
 * the bottom sheet may dock. Each method works on the passed fragment and returns nothing. Results
 * reach the fragment through listener classes or posted work. Camera moves do nothing when mMap or
 * selectedLatLng is null.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.location.Geocoder
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

/**
 * Helper utilities for CustomDestinationFragment:
 * - Request device current location (callback style)
 * - Reverse-geocode a LatLng to a human-readable Address
 * - Move camera to target with appropriate zoom
 * - Evaluate whether the fetched address has all required components
 */
object CustomDestinationHelper {

    /**
     * Fires two requests whose callbacks may arrive in either order; a missing cached location
     * reaches LastLocationListener as a null result, and a cached location arriving after a
     * non-null fresh one is dropped.
     */
    fun requestCurrentLocation(fragment: CustomDestinationFragment) {
        // A new listener is built for each callback, so no listener state carries over between
        // requests.
        AdPopupWindowUtils.requestFreshThenLastLocation(
            fragment.fusedLocationClient,
            Priority.PRIORITY_HIGH_ACCURACY,
            onFresh = { CurrentLocationListener(fragment).onSuccess(it) },
            onLast = { LastLocationListener(fragment).onSuccess(it) }
        )
    }

    fun lookupAddress(fragment: CustomDestinationFragment, latLng: LatLng) {
        try {
            // Because the Geocoder is built with the fragment's locale, the address fields come
            // back in that locale's language.
            FunctionService.getAddress(
                Geocoder(fragment.requireContext(), fragment.locale),
                latLng.latitude,
                latLng.longitude,
                AddressResultListener(fragment)
            )
        } catch (e: IllegalStateException) {
            // requireContext throws IllegalStateException once the fragment is detached; the
            // lookup is then dropped with only a stack trace.
            e.printStackTrace()
        }
    }

    fun moveCameraToTarget(
        fragment: CustomDestinationFragment,
        isAnimation: Boolean
    ) {
        // The zoom never drops below ROAD. With no map, ROAD is used. For example, if ROAD were
        // 15, a current zoom of 12 becomes 15 and a zoom of 17 stays 17.
        val currentZoom = (fragment.mapFragment.mMap?.cameraPosition?.zoom
            ?: GoogleMapZoomLevel.ROAD.level).takeIf {
            it >= GoogleMapZoomLevel.ROAD.level
        } ?: GoogleMapZoomLevel.ROAD.level

        if (isAnimation) {
            fragment.selectedLatLng?.let { target ->
                fragment.mapFragment.mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(target, currentZoom)
                )
            }
        } else {
            fragment.selectedLatLng?.let { target ->
                val cameraPosition =
                    CameraPosition.Builder().target(target).zoom(currentZoom).build()
                // The built position sets only target and zoom, so bearing and tilt take the
                // builder's defaults.
                fragment.mapFragment.mMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            }
        }
    }

    fun checkAddressComplete(fragment: CustomDestinationFragment) {
        // Missing fields become empty strings, so a single emptiness test covers both null and
        // blank components.
        val administrativeArea = fragment.address?.adminArea ?: ""
        val subAdminArea = fragment.address?.subAdminArea ?: ""
        val locality = fragment.address?.locality ?: ""
        val thoroughfare = fragment.address?.thoroughfare ?: ""

        // All four components must be present. For example, an address with a locality but no
        // thoroughfare fails and cannot dock.
        if (fragment.address == null
            || administrativeArea.isEmpty()
            || subAdminArea.isEmpty()
            || locality.isEmpty()
            || thoroughfare.isEmpty()) {
            // Posting to the bottom sheet view runs the runnable on the main thread after the
            // current work finishes.
            fragment.binding.bottomSheetLayout.post(CannotDockedStateRunnable(fragment))
            return
        }

        // Launching in lifecycleScope cancels setDockedState if the fragment's lifecycle is
        // destroyed first.
        fragment.lifecycleScope.launch { fragment.setDockedState() }
    }

}
