/*
 * Click handler for a location request that checks two things in order: first that location
 * services are on, then that the host's location permissions are granted. Only when both checks
 * pass does it query the host's fused location client. It starts two independent requests, one for
 * the current location and one for the last known location, and gives each its own success
 * callback.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

private class ExpertCollectListDetailFragmentExtensionInitClickEvent3(
    private val host: ExpertCollectListDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        requestLocation()
    }

    // Opens the location settings when location services are off, requests the
    // permissions when they are missing, and otherwise fetches the current and
    // the last known location.
    private fun requestLocation() {
        if (!(host.requireActivity() as BaseActivity).isLocationEnabled(host.requireContext())) {
            (host.requireActivity() as BaseActivity).goToSettingLocationServices()
        } else {
            if (!host.permissionRequester.checkSelfPermissions(host.locationPermissions)) {
                // This branch fetches no location, and the call ends once the permission request
                // is made.
                host.permissionRequester.requestPermissions()
            } else {
                val fusedLocationClient = host.fusedLocationClient

                // The two callbacks are tagged 0 and 1. Neither request waits for the other, so
                // their results can arrive in either order.
                AdPopupWindowUtils.requestCurrentLocation(
                    host.fusedLocationClient,
                    100
                ).addOnSuccessListener(FunctionSuccessListener(CurrentLocationFirstCallback(host) as Function1<Any?, Unit>, 0))

                fusedLocationClient.lastLocation.addOnSuccessListener(FunctionSuccessListener(CurrentLocationSecondCallback(host) as Function1<Any?, Unit>, 1))
            }
        }
    }
}
