/*
 * Starts a reverse geocode of a tapped point in the device's default locale and hands the point
 * and name to CustomPoiActionCallback. If an IllegalStateException is thrown, for example by
 * requireContext on a detached fragment, it is caught. A CustomPoiOption with isRemoveMarker set
 * is then emitted on filterSubject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.location.Geocoder
import app.explore.model.CustomPoiOption
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import java.util.Locale

object PoiGeocoder {

    fun resolveAddress(self: ItineraryMapFindAttractionFragment, latLng: LatLng, name: String) {
        try {
            FunctionService.getAddress(
                Geocoder(self.requireContext(), Locale.getDefault()),
                latLng.latitude,
                latLng.longitude,
                CustomPoiActionCallback(self, latLng, name)
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            self.viewModel.filterSubject.onNext(CustomPoiOption().apply {
                isRemoveMarker = true
            })
        }
    }
}
