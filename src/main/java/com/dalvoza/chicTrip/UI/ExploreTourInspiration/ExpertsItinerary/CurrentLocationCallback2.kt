/*
 * Stores the device position reported to the itinerary dialog and switches on the map's
 * my-location layer, but only while the dialog's weak reference is live and the location is
 * non-null.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * 對應：ExpertsItineraryDialogFragment.getCurrentLocation 的回呼
 * 保存用戶當前 GPS 座標、啟用地圖定位圖層。
 *
 * @param fragment  呼叫端 Fragment；讀寫 [ExpertsItineraryDialogFragment.mWeakDialogFragment]、
 *                  [ExpertsItineraryDialogFragment.viewModel]、[ExpertsItineraryDialogFragment.mapFragment]
 */
class CurrentLocationCallback2(
    private val fragment: ExpertsItineraryDialogFragment
) : (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // A released dialog yields null here, so the result is ignored rather than written to the
        // view model or the map.
        when (fragment.mWeakDialogFragment.get()) {
            null -> Unit
            else -> {
                val lat = location?.latitude
                val lng = location?.longitude
                if (lat != null && lng != null) {
                    fragment.viewModel.currentLocation = LatLng(lat, lng)
                    fragment.mMapFragment.enableMyLocation()
                }
            }
        }
    }
}
