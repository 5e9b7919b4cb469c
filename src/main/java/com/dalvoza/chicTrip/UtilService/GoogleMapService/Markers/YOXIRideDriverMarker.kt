/*
 * Inflates the driver marker layout and, at construction, sets its icon from the drawable carried
 * by the given enum value; getView then returns the ready root view.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.DataModel.YOXIRideDriverMarkerEnum
import com.dalvoza.chicTrip.databinding.YoxiRideDriverMarkerViewBinding

class YOXIRideDriverMarker(private val mContext: Context,
                           driverMarkerEnum: YOXIRideDriverMarkerEnum) {

    private var markerView =
        YoxiRideDriverMarkerViewBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.yoxi_ride_driver_marker_view, null, false)
        )

    /**
     * icon must be a drawable resource ID, since it is passed to setImageResource.
     */
    init { markerView.iconImage.setImageResource(driverMarkerEnum.icon) }

    fun getView(): View { return markerView.root }
}
