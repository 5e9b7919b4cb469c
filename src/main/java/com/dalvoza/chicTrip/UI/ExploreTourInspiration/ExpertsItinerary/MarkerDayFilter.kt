/*
 * Predicate that keeps map entries whose integer key is one of the chosen days.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.MarkerOptions

class MarkerDayFilter(private val extendDays: List<Int>) : (Map.Entry<Int, ArrayList<MarkerOptions>>) -> Boolean {
    override fun invoke(p1: Map.Entry<Int, ArrayList<MarkerOptions>>): Boolean {
        // An empty extendDays rejects every entry.
        return extendDays.contains(p1.key)
    }
}
