/*
 * Reacts to the map camera coming to rest. On the first idle after the marker was hidden, it
 * reveals the marker with a bouncy spring and hides the hint. On every idle, it reverse-geocodes
 * the camera's target in the device locale. AddressResultListener receives the result and stores
 * it on the fragment.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.location.Geocoder
import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.google.android.gms.maps.GoogleMap
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class MapCameraIdleListener(
    private val fragment: CustomDestinationFragment
) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        fragment.apply {
            // The visibility check makes the spring animation run only once per hide, not on every
            // camera stop.
            if (binding.markerLayout.visibility != View.VISIBLE) {
                binding.markerLayout.visibility = View.VISIBLE

                SpringAnimation(binding.markerImageView, DynamicAnimation.TRANSLATION_Y).apply {
                    spring = SpringForce(0f).apply {
                        dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                        stiffness = 200f
                    }

                    animateToFinalPosition(0f)
                    addEndListener(CustomDestinationHolder(fragment))
                    start()
                }

                binding.markerHintView.visibility = View.GONE
            }

            mapFragment.mMap?.run {
                cameraPosition?.run {
                    target?.run {
                        try {
                            FunctionService.getAddress(
                                geocoder = Geocoder(requireContext(), locale),
                                latitude = latitude,
                                longitude = longitude,
                                callback = AddressResultListener(fragment))
                        } catch (e: IllegalStateException) {
                            // requireContext() throws IllegalStateException when the fragment is
                            // detached, and in that case the lookup is skipped.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
