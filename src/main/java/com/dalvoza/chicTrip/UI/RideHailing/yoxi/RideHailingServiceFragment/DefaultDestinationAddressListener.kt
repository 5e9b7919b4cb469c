/*
 * Passes a geocoded drop-off address to handleEndAddress only while the fragment is added and not
 * detached, its weakly held dialog fragment still exists, and the address is non-null.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleEndAddress
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.location.Address

internal class DefaultDestinationAddressListener(
    private val fragment: RideHailingServiceFragment
) : Function1<Address?, Unit> {

    override fun invoke(address: Address?) {
        with(fragment) {
            if (!isAdded || isDetached) return
            mWeakDialogFragment.get() ?: return

            // A missing geocoding result is ignored, and nothing is handled.
            address ?: return
            handleEndAddress(this, address)
        }
    }
}
