/*
 * Reports whether the fragment is attached and ignores the value argument.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal fun ItineraryDetailFragment.initObserverIsAdded(value: Int): Boolean {
    return isAdded
}
