/*
 * Mapping function that turns a map entry into its marker list and drops the key.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.MarkerOptions

object MarkerListSelector : (Map.Entry<Int, ArrayList<MarkerOptions>>) -> ArrayList<MarkerOptions>{
    override fun invoke(p1: Map.Entry<Int, ArrayList<MarkerOptions>>): ArrayList<MarkerOptions> {
        // Returns the entry's list object itself, not a copy.
        return p1.value
    }

}
