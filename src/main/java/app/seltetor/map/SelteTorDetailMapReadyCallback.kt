/*
 * Draws a read-only trip preview once the Google map is ready. It locks gestures and marker
 * clicks, caps the zoom, and replaces the start and end markers and the route line held by the
 * view holder. It then decodes and draws the overview polyline and moves the camera to frame every
 * point. The view holder carries startMarker, endMarker, markers and routeLine between bindings,
 * so the earlier drawings are removed before new ones are added.
 */
package app.seltetor.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter.SelteTorDetailMapViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.YOXIRideHailingRouteMarker
import androidx.core.content.ContextCompat

class SelteTorDetailMapReadyCallback(
    val viewHolder: SelteTorDetailMapViewHolder
):OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // Turning off all gestures keeps the map as a fixed picture the user cannot pan or zoom.
        map.uiSettings.setAllGesturesEnabled(false)
        
        // Returning true consumes marker taps, so the map neither centres on the marker nor opens
        // an info window.
        map.setOnMarkerClickListener { true }
        
        val zoomLevel = GoogleMapZoomLevel.ROAD
        // The ROAD level is both the zoom ceiling and the zoom used below when there is only one
        // point to frame.
        map.setMaxZoomPreference(zoomLevel.level)
        
        val fragment = viewHolder.mMapFragment
        fragment.initGoogleMapStyle()
        fragment.enableMyLocation()
        
        //region Start
        var marker: Marker?
        marker = viewHolder.startMarker
        // The old start marker leaves the map here, and its reference is overwritten when the new
        // marker is added.
        if (marker != null) {
            marker.remove()
        }
        
        marker = viewHolder.endMarker
        if (marker != null) {
            marker.remove()
            // This is set to null because a new end marker is added only for a valid drop-off, and
            // a stale reference would otherwise enter the camera bounds.
            viewHolder.endMarker = null
        }
        
        val startPosition = LatLng(
            viewHolder.item.inLatitude,
            viewHolder.item.inLongitude
        )
        
        run{
            val dragView = YOXIRideHailingRouteMarker(
                viewHolder.fragment.requireContext(),
                viewHolder.item.startAddress,
                true, true, true
            )
            
            val markerOptions = MarkerOptions()
            markerOptions.position(startPosition)
            markerOptions.zIndex(1F)
            markerOptions.icon(FunctionService.getBitmapFromView(dragView.getView()))
            viewHolder.startMarker = fragment.addMarker(markerOptions)
        }
        //endregion
        
        //region End
        var useManualCheckout = false
        val outLatitude = viewHolder.item.outLatitude
        // Both drop-off coordinates must be non-null and non-zero. For example, (0.0, 121.5)
        // counts as missing, so no end marker is drawn.
        if(outLatitude != null) {
            val outLng = viewHolder.item.outLongitude
            if(outLng != null) {
                if(outLng != 0.0 && outLatitude != 0.0) {
                    useManualCheckout = true
                }
            }
        }
        
        if(useManualCheckout) {
            // The !! holds because the checks above have just found both values non-null.
            val endPosition = LatLng(
                viewHolder.item.outLatitude !!,
                viewHolder.item.outLongitude !!
            )
            
            val dragView = YOXIRideHailingRouteMarker(
                viewHolder.fragment.requireContext(),
                viewHolder.item.endAddress,
                false, true, true
            )
            
            val markerOptions = MarkerOptions()
            markerOptions.position(endPosition)
            // The z-index of 2 against the start marker's 1 puts the end marker on top when the
            // two overlap.
            markerOptions.zIndex(2F)
            markerOptions.icon(FunctionService.getBitmapFromView(dragView.getView()))
            viewHolder.endMarker = fragment.addMarker(markerOptions)
        }
        //endregion
        
        viewHolder.markers.clear()
        
        viewHolder.routeLine?.remove()
        // An empty polyline string skips decoding, so no route line is drawn.
        if(viewHolder.item.overviewPolyline.isNotEmpty()) {
            val routePoints =
                FunctionService.decodePolyline(viewHolder.item.overviewPolyline)
            viewHolder.markers.addAll(routePoints)
            if (routePoints.isNotEmpty()) {
                viewHolder.routeLine = fragment.addPolyline(
                    PolylineOptions()
                        .clickable(false)
                        .width(20F)
                        .color(ContextCompat.getColor(viewHolder.fragment
                            .requireContext(),
                            R.color.deep_sea_blue))
                        .geodesic(true)
                        .jointType(JointType.ROUND)
                        .startCap(RoundCap())
                        .endCap(RoundCap())
                        .addAll(routePoints)
                )
            }
        }
        
        
        // The camera target holds the start marker, the end marker if present, and every decoded
        // route point.
        val positionList = ArrayList<LatLng>()
        viewHolder.startMarker?.position?.let { positionList.add(it) }
        viewHolder.endMarker?.position?.let { positionList.add(it) }
        positionList.addAll(viewHolder.markers)
        
        positionList.toString()
        // A single point has no area to fit, so the camera centres on it at ROAD zoom instead.
        if(positionList.size == 1) {
            fragment.mMap?.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(positionList[0], zoomLevel.level)
            )
        } else {
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            positionList.forEach { position -> builder.include(position) }
            val bounds = builder.build()
            val width = viewHolder.binding.mapContainer.width
            val height = viewHolder.binding.mapContainer.height
            // The padding is one fifth of the shorter side. For example, a 1080×600 px container
            // gives 600 / 5 = 120 px of margin around the bounds.
            val padding =
                (if (width > height) height else width) / 5 // offset from
            // edges of the map in pixels
            
            fragment.mMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, width, height,
                    padding)
            )
        }
    }
}
