/*
 * Shows a resolved drop-off address and brings the map in line with it. It colors and fills the
 * end field, runs fillAddressInfo on the IO dispatcher, and replaces the end marker using the
 * destination from confirmTripRequest(). It then focuses the camera on that marker and calls
 * requestDrivingRoute.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RideHailingServiceFragment.runEndAddressInfo(
    addressStr: String,
    address: Address
) {
    // An empty addressStr pairs the ali_bl color with the drop-off placeholder text; any other
    // text uses dl_bl.
    val dropOffAddressColor =
        if (addressStr.isEmpty()) ContextCompat.getColor(requireContext(), R.color.ali_bl)
        else ContextCompat.getColor(requireContext(), R.color.dl_bl)

    binding.endAddressTextView.also { editText ->
        editText.setTextColor(dropOffAddressColor)
        editText.setText(addressStr.ifEmpty { requireContext().getString(R.string.rh_input_dropoff) })
    }

    // false selects the drop-off side, while runStartAddressInfo passes true. The 250 ms delay
    // holds this function before the marker step.
    withContext(Dispatchers.IO) {
        fillAddressInfo(this@runEndAddressInfo, false, address)
        delay(250L)
    }

    // The old marker is removed first, so if any check below fails no end marker remains and the
    // camera focus is skipped.
    endMarker?.remove()

    val tripRequest = viewModel.confirmTripRequest()
    val (destLat, destLng) = tripRequest.destLat to tripRequest.destLng
    // The placeholder text counts as empty, so no marker is ever labeled with it.
    val newEndAddress = binding.endAddressTextView.text.trim().toString().let { address ->
        if (address == requireContext().getString(R.string.rh_input_dropoff)) ""
        else address
    }

    // A marker is drawn only when the request has both destination coordinates and a
    // non-placeholder address.
    if (destLat != null && destLng != null && newEndAddress.isNotEmpty()) {
        val endMarkerOptions = MarkerOptions()
        val view =
            YOXIRideHailingRouteMarker(requireContext(), newEndAddress, false, false, false)
        endMarkerOptions.position(LatLng(destLat, destLng))
        // zIndex 2 draws this marker above the start marker, which uses 1.
        endMarkerOptions.zIndex(2.0f)
        endMarkerOptions.icon(FunctionService.getBitmapFromView(view.getView()))
        endMarker = mapFragment.addMarker(endMarkerOptions)
        // The tag holds the end field's view id, which tells this marker apart from the start
        // marker.
        endMarker?.tag = binding.endAddressTextView.id
    }
    // 移動地圖到定位點
    endMarker?.position?.let { position -> focusMapCamera(this, position) }
    // This is called even when no marker was added; there is no destination null check here,
    // unlike in runStartAddressInfo.
    requestDrivingRoute(this)
}
