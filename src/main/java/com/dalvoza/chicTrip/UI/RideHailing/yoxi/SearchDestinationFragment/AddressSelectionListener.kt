/*
 * Takes the address picked in the search dialog and logs its parts. If the address is not null and
 * the fragment's cleaner is set, it passes the address on as the ride's start or end point, chosen
 * by the cleaner's view type, and then closes the dialog.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import android.location.Address
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleEndAddress
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleStartAddress

internal class AddressSelectionListener(
    private val fragment: SearchDestinationFragment
) : (String, Address?) -> Unit {

    override fun invoke(fullAddress: String, address: Address?) {

        // Every field is logged before the null check, so for a null address each ?. call passes
        // null to debugPrint.
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.getAddressLine(0)))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.countryName))

        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.adminArea))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.subAdminArea))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.locality))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.subLocality))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.featureName))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.subThoroughfare))

        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.latitude))
        fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, (address?.longitude))

        // A null address returns here, before any handler runs, and the dialog stays open.
        if (address == null) return

        fragment.cleaner?.let {
            fragment.debugPrint(this@AddressSelectionListener.fragment.logTag, address.toString())

            // BOARDING_POINT sets the start address; any other view type sets the end address.
            if (it.viewType == SearchDestinationFragmentViewTypeEnum.BOARDING_POINT) {
                handleStartAddress(it.fragment, address)
            } else{
                handleEndAddress(it.fragment, address)
            }
        }
        // This also runs when cleaner is null, so any non-null address closes the dialog.
        fragment.dismissDialogFragment()
    }
}
