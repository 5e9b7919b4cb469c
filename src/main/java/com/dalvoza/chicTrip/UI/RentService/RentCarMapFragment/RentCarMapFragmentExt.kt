package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlin.math.ln

/**
 * Both requests run independently, so either result can arrive first; each handler runs only if
 * its own task succeeds, and the last location's only while the current one has not arrived yet.
 */
fun RentCarMapFragment.getCurrentLocation() {
	// get CurrentLocation, then LastLocation
	AdPopupWindowUtils.requestFreshThenLastLocation(
		fusedLocationClient, 100,
		onFresh = CurrentLocationHandler(this),
		onLast = CurrentLocationCallback(this)
	)
}

fun RentCarMapFragment.moveCameraToLocation(animated: Boolean, attractionLatLng: LatLng) {
	// zoom level that fits the search radius on screen
	searchRadius.let { radius ->
		val zoomLevel = 16 - (ln((radius / 500).toDouble()) / ln(2.0))

		viewModel.zoomLevel = zoomLevel.toFloat() - 0.25f
	}

	// Both branches read the zoom stored just above, so it must be set first.
	if (!animated) {
		mapFragment.mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(attractionLatLng, viewModel.zoomLevel))
	} else {
		mapFragment.mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(attractionLatLng, viewModel.zoomLevel))
	}
}

/**
 * Keeps at most one circle on the map. Without attractionLatLng, the old circle stays in place.
 */
fun RentCarMapFragment.drawSearchCircle() {
	// Ensure attractionLatLng is available
	val attractionLatLng = this.attractionLatLng ?: return

	// Remove the existing circle from the map
	circle?.remove()
	circle = null

	// Create a new CircleOptions
	val circleOptions = CircleOptions().apply {
		center(attractionLatLng)
		radius(searchRadius.toDouble())
		strokeColor(ContextCompat.getColor(requireContext(), R.color.mainEad_color))
		fillColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
		strokeWidth(requireContext().resources.getDimensionPixelSize(R.dimen.circleWidth).toFloat())
	}

	// Add the new circle to the map and update the circle variable
	circle = mapFragment.mMap?.addCircle(circleOptions)
}
