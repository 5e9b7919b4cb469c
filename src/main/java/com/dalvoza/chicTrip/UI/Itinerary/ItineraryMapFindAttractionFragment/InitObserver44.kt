/*
 * Ignores the flag and reports whether the fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

private fun ItineraryMapFindAttractionFragment.initObserver44(isBlocked: Boolean): Boolean =
    isAdded
