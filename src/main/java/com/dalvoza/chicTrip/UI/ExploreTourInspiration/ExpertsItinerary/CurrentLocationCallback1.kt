/*
 * Handles a possibly null location result for the itinerary dialog: if the dialog is still
 * reachable and both coordinates exist, it saves them as the view model's current location and
 * enables the map's my-location layer.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * 對應：ExpertsItineraryDialogFragment.getCurrentLocation 的回呼
 * 保存用戶當前 GPS 座標並開啟 Google Maps 定位圖層。
 *
 * @param fragment  呼叫端 Fragment；讀寫 [ExpertsItineraryDialogFragment.mWeakDialogFragment]、
 *                  [ExpertsItineraryDialogFragment.viewModel]、[ExpertsItineraryDialogFragment.mapFragment]
 */
class CurrentLocationCallback1(
    private val fragment: ExpertsItineraryDialogFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        when (fragment.mWeakDialogFragment.get()) {
            null -> Unit
            else -> {
                val lat = location?.latitude
                val lng = location?.longitude
                // A null location leaves the saved location and the map layer untouched.
                if (lat != null && lng != null) {
                    fragment.viewModel.currentLocation = LatLng(lat, lng)
                    fragment.mMapFragment.enableMyLocation()
                }
            }
        }
    }
}
