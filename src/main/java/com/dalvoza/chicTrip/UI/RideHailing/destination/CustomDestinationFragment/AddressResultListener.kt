/*
 * Receives a geocoded address, stores it on the fragment and rechecks whether the address is
 * complete, but only while the fragment's weakly held dialog still exists.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.location.Address

class AddressResultListener(
    private val fragment: CustomDestinationFragment
) : (Address?) -> Unit {

    override fun invoke(t: Address?) {
        val dialogReference = fragment.mWeakDialogFragment.get()
        dialogReference?.run {
            fragment.address = t
            CustomDestinationHelper.checkAddressComplete(fragment)
        }
    }
}
