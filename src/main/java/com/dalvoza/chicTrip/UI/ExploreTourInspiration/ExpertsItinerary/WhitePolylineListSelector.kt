/*
 * Mapping function that returns the polyline options list stored in a map entry, without copying
 * it.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.PolylineOptions

object WhitePolylineListSelector : (Map.Entry<Int, ArrayList<PolylineOptions>>) -> ArrayList<PolylineOptions>{
    override fun invoke(p1: Map.Entry<Int, ArrayList<PolylineOptions>>): ArrayList<PolylineOptions> {
        return p1.value
    }

}
