/*
 * Callback that draws the given polyline options on the map for index t. It stores the resulting
 * polylines in polylinesByIndex under t, replacing any list stored there.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class ShowTsdPolylinesAction1(private val fragment: MapToFindAttractionsFragment) :
    (Int, ArrayList<PolylineOptions>) -> Unit {
    override fun invoke(t: Int, polyLines: ArrayList<PolylineOptions>) {
        val filteredMarkers = fragment.markersByIndex[t]
        // Nothing is drawn when markersByIndex has no entry, or an empty one, for t.
        if ((filteredMarkers?.size ?: 0) <= 0) return
        val mapPolylines = ArrayList<Polyline>()
        polyLines.forEach {
            val polyline = fragment.mapFragment.addPolyline(it)
            if (polyline != null) mapPolylines.add(polyline)
        }
        fragment.polylinesByIndex[t] = mapPolylines
    }
}
