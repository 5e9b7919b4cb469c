/*
 * Handles two buttons on the rent-car map, picked by the kind passed at construction: kind 0
 * dismisses the fragment's dialog, and any other kind recentres the map on the user. The locate
 * path checks, in order, that location services are on, then that the permission is held. Only
 * then does it move the camera to the current position cached in the view model.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class RentCarMapClickListener : View.OnClickListener {

    private var kind: Int = 0
    private lateinit var fragment: RentCarMapFragment

    constructor(
        fragment: RentCarMapFragment,
        kind: Int
    ) {
        this.kind = kind
        this.fragment = fragment
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.dismissDialogFragment()
            }

            else -> {
                with (fragment) {

                    // Both the location-services check and the settings redirect require the host
                    // activity to be a BaseActivity.
                    if (!(requireActivity() as BaseActivity).isLocationEnabled(requireContext())) {
                        // Go to location settings
                        (requireActivity() as BaseActivity).goToSettingLocationServices()
                    } else {
                        // Request location permission if not granted
                        if (!permissionRequester.checkSelfPermissions(locationPermissions)) {
                            permissionRequester.requestPermissions()
                        } else {
                            getCurrentLocation()
                        }

                        // If no current location, re-request it
                        if (viewModel.currentLatLng == null) {
                            if (permissionRequester.checkSelfPermissions(locationPermissions)) {
                                getCurrentLocation()
                            }
                        } else {
                            getCurrentLocation()
                            viewModel.currentLatLng?.apply {
                                // The camera moves to the value currentLatLng holds at this
                                // moment, with animation; that value was stored before the
                                // getCurrentLocation call just above.
                                moveCameraToLocation(
                                    animated = true,
                                    attractionLatLng = this
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
