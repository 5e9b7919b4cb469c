/*
 * Shows a resolved pickup address and updates the start marker to match. It colors and fills the
 * start field, runs fillAddressInfo on the IO dispatcher, and redraws the marker from the
 * request's pickup coordinates. It then focuses the camera and requests a route only once a
 * destination exists.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.requestDrivingRoute
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.focusMapCamera
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.fillAddressInfo
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import android.location.Address
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.YOXIRideHailingRouteMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RideHailingServiceFragment.runStartAddressInfo(
    addressStr: String,
    address: Address
) {
    // An empty addressStr pairs the ali_bl color with the pickup placeholder text; otherwise dl_bl
    // is used.
    val pickupAddressColor =
        if (addressStr.isEmpty()) ContextCompat.getColor(requireContext(), R.color.ali_bl)
        else ContextCompat.getColor(requireContext(), R.color.dl_bl)

    binding.startAddressTextView.also { editText ->
        editText.setTextColor(pickupAddressColor)
        editText.setText(addressStr.ifEmpty { requireContext().getString(R.string.rh_input_pickup) })
    }

    // true selects the pickup side; unlike the drop-off path, no delay follows.
    withContext(Dispatchers.IO) {
        fillAddressInfo(this@runStartAddressInfo, true, address)
    }

    // Removing the marker before the checks means a failed check leaves no start marker, and the
    // camera is not moved.
    startMarker?.remove()
    val tripRequest = viewModel.confirmTripRequest()
    // The pickup coordinates are read after fillAddressInfo has finished.
    val oldLat = tripRequest.lat
    val oldLng = tripRequest.lng

    // The placeholder text is treated as no address, so no marker carries it as a label.
    val old = binding.startAddressTextView.text.trim().toString().let { address ->
        if (address == requireContext().getString(R.string.rh_input_pickup)) ""
        else address
    }

    if (oldLat != null && oldLng != null && old.isNotEmpty()) {
        val startMarkerOptions = MarkerOptions()
        val view = YOXIRideHailingRouteMarker(requireContext(), old, true, false, false)
        startMarkerOptions.position(LatLng(oldLat, oldLng))
        // zIndex 1 keeps the start marker beneath the end marker, which uses 2.
        startMarkerOptions.zIndex(1f)
        startMarkerOptions.icon(FunctionService.getBitmapFromView(view.getView()))
        startMarker = mapFragment.addMarker(startMarkerOptions)
        // The tag holds the start field's view id, which distinguishes this marker from the end
        // marker.
        startMarker?.tag = binding.startAddressTextView.id
    }
    // 移動地圖到定位點
    startMarker?.position?.let { position -> focusMapCamera(this, position) }

    // The request is read again here; a route is asked for only when both destination coordinates
    // are set, so choosing only a pickup moves just the marker and camera.
    if (viewModel.confirmTripRequest().let { request -> request.destLng == null || request.destLat == null }) return

    requestDrivingRoute(this)
}
