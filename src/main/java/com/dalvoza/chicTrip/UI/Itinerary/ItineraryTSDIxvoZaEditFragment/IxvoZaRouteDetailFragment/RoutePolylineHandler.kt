/*
 * Redraws the route map. It clears the map, places start and end markers, and draws the path as
 * two stacked polylines: a wide light band with a narrow darker line over the same points. The
 * camera is then fitted to those points. The marker positions come from routeDetailModel, while
 * the path comes from the polyline argument.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TrafficRouteMarker
import androidx.core.content.ContextCompat

class RoutePolylineHandler(
    private val fragment: IxvoZaRouteDetailFragment
) {
    suspend operator fun invoke(polyline: String) {

        // Clearing first keeps repeated calls from stacking old markers and lines on the map.
        fragment.startTsd.clearMap()

        val startMarkerOptions = MarkerOptions()
        // The second constructor argument is true for the start marker and false for the end
        // marker below. This is the only difference between the two marker drawings.
        val startMarkerDraw = TrafficRouteMarker(fragment.requireContext(), true)
        val startPoint = LatLng(
            fragment.routeDetailModel.startTSD.latLng.latitude,
            fragment.routeDetailModel.startTSD.latLng.longitude
        )
        startMarkerOptions.position(startPoint)
        // The marker's view is rendered to a bitmap and used as the icon. Each marker gets its own
        // freshly inflated drawing.
        startMarkerOptions.icon(FunctionService.getBitmapFromView(startMarkerDraw.getView()))
        fragment.startTsd.addMarker(startMarkerOptions)

        val endMarkerOptions = MarkerOptions()
        val endMarkerDraw = TrafficRouteMarker(fragment.requireContext(), false)
        val endPoint = LatLng(
            fragment.routeDetailModel.endTSD.latLng.latitude,
            fragment.routeDetailModel.endTSD.latLng.longitude
        )
        endMarkerOptions.position(endPoint)
        endMarkerOptions.icon(FunctionService.getBitmapFromView(endMarkerDraw.getView()))
        fragment.startTsd.addMarker(endMarkerOptions)

        // Fall back to a straight line between both points when no route is decoded
        val options = ArrayList<LatLng>()
        val encodeRoute = FunctionService.decodePolyline(polyline)
        // Example: a polyline that decodes to an empty list gives options = [start, end], so both
        // lines and the camera fit span just those two points.
        if (encodeRoute.isEmpty()) {
            options.add(fragment.routeDetailModel.startTSD.latLng)
            options.add(fragment.routeDetailModel.endTSD.latLng)
        } else {
            options.addAll(encodeRoute)
        }

        // The band is 20 px wide and the inner line is 5 px wide, with round joints and caps. Both
        // use the same point list, so the narrow line runs down the middle of the band.
        val outSide = PolylineOptions()
            .clickable(false)
            .width(20f)
            .color(ContextCompat.getColor(fragment.requireContext(), R.color.color_EAF4D3))
            .geodesic(true)
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
            .addAll(options)

        val inSide = PolylineOptions()
            .clickable(false)
            .width(5f)
            .color(ContextCompat.getColor(fragment.requireContext(), R.color.color_809D3C))
            .geodesic(true)
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
            .addAll(options)

        // The band is added before the inner line, and both go onto the map that was cleared at
        // the start.
        fragment.startTsd.addPolyline(outSide)
        fragment.startTsd.addPolyline(inSide)
        // The camera fits every point that was drawn, either the decoded route or the two
        // endpoints.
        fragment.startTsd.setMapFocusCamera(options.toTypedArray(), false)
    }
}
