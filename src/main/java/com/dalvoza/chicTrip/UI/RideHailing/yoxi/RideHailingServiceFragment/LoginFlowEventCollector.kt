/*
 * Reacts to map gestures: any camera movement hides the keyboard, and tapping a marker whose tag
 * is a view id opens destination search prefilled with that view's text.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.showSearchDestination
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum
import kotlinx.coroutines.launch

class LoginFlowEventCollector(private val fragment: RideHailingServiceFragment) :
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {

    override fun onCameraMove() {
        // 移動手機地圖時,收鍵盤事件
        fragment.lifecycleScope.launch {  fragment.runCancelKeyBoard() }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker whose tag is not an Int returns false, which leaves the map's default marker
        // handling in place.
        val viewId = marker.tag as? Int ?: return false
        var poiGa = ""
        // If the view cannot be found or read, the exception is swallowed and poiGa stays empty,
        // so search still opens, just without prefill.
        try {
            poiGa = fragment.requireView().findViewById<MaterialTextView>(viewId).text.trim().toString()
        } catch (e: Exception) {
        }
        when (viewId) {
            R.id.startAddressTextView -> showSearchDestination(fragment, SearchDestinationFragmentViewTypeEnum.BOARDING_POINT, poiGa)
            else -> showSearchDestination(fragment, SearchDestinationFragmentViewTypeEnum.DROP_OFF_POINT, poiGa)
        }
        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true
    }
}
