/*
 * Builds a pickup or drop-off marker view at construction. The address text is always set, the
 * flag chooses the start or destination pin, and two more flags can hide the arrow card and the
 * address together with its pin image; getView returns the result.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.YoxiRideHailingRouteMarkerViewBinding

class YOXIRideHailingRouteMarker(private val mContext: Context,
                                  val address: String,
                                  private val isStartPoint :Boolean,
                                 private val isHideAddress: Boolean,
                                private val isHideArrow: Boolean) {

    private var markerView =
        YoxiRideHailingRouteMarkerViewBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.yoxi_ride_hailing_route_marker_view, null, false)
        )

    init {
        markerView.addressText.text = address
        if (isStartPoint){
            markerView.markerIcon.setImageResource(R.drawable.map_marker_start)
        }else {
            markerView.markerIcon.setImageResource(R.drawable.map_marker_dest)
        }
        markerView.arrowCard.visibility = if (isHideArrow)  View.GONE else View.VISIBLE
        // Hiding the address also hides pinImage, but the text has already been set above, so a
        // hidden address still keeps its value.
        if (isHideAddress){
            markerView.pinImage.visibility = View.GONE
            markerView.addressText.visibility = View.GONE
        }
    }

    fun getView(): View { return markerView.root }
}
