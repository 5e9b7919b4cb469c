package com.dalvoza.chicTrip.UI.TravelBook.TravelBookRouteOverviewDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Once the map is ready, builds each day's stop markers (the stops, view types 1 and 3, in list
 * order) and route lines (each stop's arrival polyline, or a straight line from the previous stop
 * when it has none), then focuses the day the overview was opened for.
 */
class RouteOverviewMapReadyCallback(
    private val fragment: TravelBookRouteOverviewDialogFragment
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.mMarkerOptionsByDay.clear()
        fragment.mPolylineOptionsByDay.clear()
        val stops = fragment.mCacheData.filter { it.viewType == 1 || it.viewType == 3 }
        stops.groupBy { it.day }.forEach { (day, dayStops) ->
            val markers = ArrayList<MarkerOptions>()
            val lines = ArrayList<PolylineOptions>()
            var previous: LatLng? = null
            dayStops.forEach { stop ->
                val position = LatLng(stop.latitude, stop.longitude)
                markers.add(MarkerOptions().position(position).title(stop.name))
                if (stop.overviewPolyline.isNotEmpty()) {
                    lines.add(PolylineOptions().addAll(FunctionService.decodePolyline(stop.overviewPolyline)))
                } else if (previous != null) {
                    lines.add(PolylineOptions().add(previous, position))
                }
                previous = position
            }
            fragment.mMarkerOptionsByDay[day] = markers
            fragment.mPolylineOptionsByDay[day] = lines
        }
        fragment.handleFirstFocusDayAction()
    }
}
