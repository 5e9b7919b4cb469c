/*
 * Reverse-geocodes a map point in the device's default locale and hands the result to a
 * CustomPoiActionCallback. That callback carries the fragment, the point and any name the caller
 * supplied.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import app.explore.model.CustomPoiOption
import java.util.Locale

abstract class MapClickHandler {
    companion object {
        /**
         * JvmStatic lets Java code call this as a static method on MapClickHandler.
         */
        @JvmStatic
        fun resolveAddress(fragment: ExploreFragment, latLng: LatLng, address: String = "") {
            try {
                FunctionService.getAddress(
                    Geocoder(fragment.requireContext(), Locale.getDefault()),
                    latLng.latitude,
                    latLng.longitude,
                    CustomPoiActionCallback(fragment, latLng, address)
                )
            } catch (e: IllegalStateException) {
                // requireContext throws IllegalStateException when the fragment is not attached.
                // In that case a remove-marker option is emitted so that any selected marker is
                // cleared.
                e.printStackTrace()
                fragment.viewModel.mapEventSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })
            }
        }
    }
}
