/*
 * Location callback that records a position as the fragment's currentLatLng and animates the map
 * camera to it, substituting fixed coordinates when the location is null.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.location.Location

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class MoveToCurrentPositionAction(private val fragment: TravelDetailDialogFragment) :
    (Location?) -> Unit {

    override fun invoke(location: Location?) {
        // 沒有取得定位時改用預設座標，不中斷執行
        val latitude: Double = location?.latitude ?: 25.0341222
        val longitude: Double = location?.longitude ?: 121.5614463
        fragment.currentLatLng = LatLng(latitude, longitude)
        // If mMap is null, both map calls are skipped while currentLatLng is still updated.
        fragment.mapFragment.mMap?.isMyLocationEnabled = true
        fragment.mapFragment.mMap?.animateCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(latitude, longitude)
            )
        )
    }
}
