/*
 * Predicate over itinerary store values that ignores the value and passes only while the held
 * fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryStore

class InitObserverIsAddedFilter(
    private val fragment: HomeFragment,
) {
    suspend operator fun invoke(fragment: ItineraryStore): Boolean {
        return this.fragment.isAdded
    }
}
