/*
 * Predicate over entries of TSDListObject lists that keeps those whose integer key appears in
 * extendDays.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject

class TsdDayFilter(private val extendDays: List<Int>) : (Map.Entry<Int, ArrayList<TSDListObject>>) -> Boolean {
    override fun invoke(p1: Map.Entry<Int, ArrayList<TSDListObject>>): Boolean {
        // An empty extendDays rejects all entries.
        return extendDays.contains(p1.key)
    }
}
