/*
 * Handles taps on the custom destination screen, and the constructor's action code picks the
 * branch: 0 closes the dialog, 1 runs the locate-me flow, and any other value confirms the pinned
 * address. The locate flow checks the device location service first and then permission. Only when
 * both are in place does it request the location through CustomDestinationHelper and recentre on
 * an existing pin. Confirming hands the address to the service fragment as the start or end
 * address, chosen by the search view's view type, and then dismisses the dialogs.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleEndAddress
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.handleStartAddress
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum

class CustomDestinationClickListener(
    private val fragment: CustomDestinationFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.dismissDialogFragment()
            1 -> {
                val activity = fragment.requireActivity() as BaseActivity
                val context = fragment.requireContext()
                // When location services are off, the user is sent to system settings and this tap
                // does nothing more.
                if (!activity.isLocationEnabled(context)) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else {
                    val permissionGranted = fragment.permissionRequester.checkSelfPermissions(
                        fragment.locationPermissions
                    )
                    if (!permissionGranted) {
                        fragment.permissionRequester.requestPermissions()
                        // Returning here skips the location request for this tap, even if
                        // permission is granted later.
                        return
                    }
                    // With permission held, the location is requested once per tap.
                    CustomDestinationHelper.requestCurrentLocation(fragment)
                    // With a pin set, the camera animates back to it while the location request is
                    // in flight.
                    if (fragment.selectedLatLng != null) {
                        CustomDestinationHelper.moveCameraToTarget(fragment, true)
                    }
                }
            }
            else -> if (view.isSelected) {
                val address = fragment.address
                if (address != null) {
                    val callback = fragment.callback
                    if (callback != null) {
                        // This cast throws ClassCastException if the callback's target is anything
                        // other than a SearchDestinationFragment.
                        val searchFragment = callback.target as SearchDestinationFragment
                        val viewTarget = searchFragment.cleaner
                        if (viewTarget != null) {
                            val serviceFragment = viewTarget.fragment
                            // BOARDING_POINT sets the start address; every other view type sets
                            // the end address.
                            if (viewTarget.viewType == SearchDestinationFragmentViewTypeEnum.BOARDING_POINT) {
                                handleStartAddress(serviceFragment, address)
                            } else {
                                handleEndAddress(serviceFragment, address)
                            }
                        }
                        // The search dialog is closed even when cleaner is null, and then no
                        // address is applied.
                        searchFragment.dismissDialogFragment()
                    }
                    // This dialog closes whenever address is non-null, including when callback is
                    // null.
                    fragment.dismissDialogFragment()
                }
            }
        }
    }

}
