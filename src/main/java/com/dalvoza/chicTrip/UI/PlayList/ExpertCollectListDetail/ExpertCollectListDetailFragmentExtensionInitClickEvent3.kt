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
            // Reached only when location services are on. Missing permissions trigger a request,
            // and no location is fetched on this click.
            if (!host.permissionRequester.value.checkSelfPermissions(host.locationPermissions)) {
                host.permissionRequester.value.requestPermissions()
            } else {
                val fusedLocationClient = host.getFusedLocationClient()

                // Both a fresh fix and the cached last location are requested. Each success
                // listener may fire on its own and in either order.
                AdPopupWindowUtils.requestCurrentLocation(
                    host.getFusedLocationClient(),
                    100
                ).addOnSuccessListener(GetCurrentLocationFirstListener(host))

                fusedLocationClient.lastLocation.addOnSuccessListener(GetCurrentLocationSecondListener(host))
            }
        }
    }
}
