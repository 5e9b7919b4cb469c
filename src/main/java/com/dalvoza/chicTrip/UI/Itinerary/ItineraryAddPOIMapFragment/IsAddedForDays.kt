/*
 * Reports whether the fragment is currently added to its activity.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

private fun ItineraryAddPOIMapFragment.isAddedForDays(): Boolean {
    return isAdded
}
