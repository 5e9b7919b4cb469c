/*
 * Builds a marker view for a route endpoint. The layout is inflated at construction, the flag
 * chooses the start or destination icon and label, and getView returns the finished root view.
 */
package com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TrafficRouteMarkerViewBinding

class TrafficRouteMarker( private val mContext: Context,
                          isStartPoint : Boolean) {

    private var markerView =
        TrafficRouteMarkerViewBinding.bind(
            LayoutInflater.from(mContext).inflate(
                R.layout.traffic_route_marker_view, null, false)
        )

    init {
        markerView.setView(isStartPoint)
    }

    /**
     * This is an extension on the binding so its views can be reached directly; true gives the
     * start drawable and label, and false gives the destination ones.
     */
    private fun TrafficRouteMarkerViewBinding.setView(isStartPoint: Boolean) {
        if (isStartPoint) {
            markerIcon.setImageResource(R.drawable.traffic_route_maker_start)
            labelText.text = mContext.getString(R.string.label_MyTravelDetailStartPoint)
        }else {
            markerIcon.setImageResource(R.drawable.traffic_route_maker_end_v2)
            labelText.text = mContext.getString(R.string.label_MyTravelDetailDestination)
        }
    }

    fun getView(): View { return markerView.root }
}
