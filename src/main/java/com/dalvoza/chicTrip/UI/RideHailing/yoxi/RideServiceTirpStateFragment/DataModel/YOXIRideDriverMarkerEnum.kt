package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel

import com.dalvoza.chicTrip.R

/**
 * The driver's car marker on the trip map. [key] is the trip info's "carIcon" value; an unknown
 * value shows the default car.
 */
enum class YOXIRideDriverMarkerEnum(val key: String, val icon: Int) {
    DEFAULT("", R.drawable.ic_car),
}
