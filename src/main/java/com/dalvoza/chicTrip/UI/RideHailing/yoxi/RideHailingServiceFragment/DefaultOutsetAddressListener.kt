/*
 * Handles the geocoded pickup address, then chains a reverse geocode for the drop-off point. It
 * uses the same attachment, dialog and null guards as DefaultDestinationAddressListener. It writes
 * the pickup through handleStartAddress, then looks up dropOffLatLng, when set, and hands that
 * result to DefaultDestinationAddressListener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleStartAddress
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.location.Address
import android.location.Geocoder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal class DefaultOutsetAddressListener(
    private val fragment: RideHailingServiceFragment,
    private val isClickMyLocation: Boolean
) : Function1<Address?, Unit> {

    override fun invoke(address: Address?) {
        with(fragment) {
            if (!isAdded || isDetached) return
            mWeakDialogFragment.get() ?: return

            address ?: return
            // When the lookup came from a my-location tap, the pickup field is not written here.
            if (!isClickMyLocation) {
                handleStartAddress(this, address)
            }

            // The lambda parameter holds dropOffLatLng; when it is null, the chain ends after the
            // pickup step.
            dropOffLatLng?.also { startLatLng ->
                try {
                    FunctionService.getAddress(
                        Geocoder(requireContext()),
                        startLatLng.latitude,
                        startLatLng.longitude,
                        DefaultDestinationAddressListener(fragment)
                    )
                } catch (e: IllegalStateException) {
                    // requireContext throws IllegalStateException when the fragment has no
                    // context; that case is only logged and the drop-off lookup is skipped.
                    e.printStackTrace()
                }
            }
        }
    }
}
