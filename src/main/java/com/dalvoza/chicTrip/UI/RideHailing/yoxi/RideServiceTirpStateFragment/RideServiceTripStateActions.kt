package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.gms.maps.model.LatLng

/**
 * Leaves the trip's on-screen state before the page closes or the trip ends: the open alert is
 * closed and the waiting animation stops.
 */
fun RideServiceTripStateFragment.clearTripState() {
    alertDialog?.dismiss()
    binding.anim.cancelAnimation()
}

/**
 * Slides the trip content away; when the slide ends, ClosePageTransitionListener closes the page.
 */
fun RideServiceTripStateFragment.closePageTransform() {
    val transition = Slide(Gravity.BOTTOM).apply {
        addListener(ClosePageTransitionListener(this@closePageTransform))
    }
    TransitionManager.beginDelayedTransition(binding.mainConstraintLayout as ViewGroup, transition)
    binding.contentLayout.visibility = View.INVISIBLE
}

/**
 * Frames the trip's pickup, drop-off and driver markers that are on the map.
 */
fun RideServiceTripStateFragment.focusTripMarkers(isAnimate: Boolean) {
    val positions: Array<LatLng> = listOfNotNull(originMarker, destinationMarker, driverMarker)
        .map { it.position }
        .toTypedArray()
    mapFragment.setMapFocusCamera(positions, isAnimate)
}

/**
 * Shares the ride: the car (plate, brand, series) and a map link to where the driver is now.
 * Nothing is shared before the trip info has arrived.
 */
fun RideServiceTripStateFragment.rideHailingRequestSharePlace() {
    val tripInfo = tripViewModel.tripInfo ?: return
    val text = "${tripInfo.vehicleLicensePlate} ${tripInfo.vehicleBrandName} ${tripInfo.vehicleSeriesName}\n" +
        "https://maps.google.com/?q=${tripInfo.driverLatitude},${tripInfo.driverLongitude}"
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null))
}
