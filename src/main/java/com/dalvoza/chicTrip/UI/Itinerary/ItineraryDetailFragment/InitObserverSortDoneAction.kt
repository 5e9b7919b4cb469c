/*
 * Fades out the sort message view only when value is 1.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

internal fun ItineraryDetailFragment.initObserverSortDone(value: Int) {
    if (value == 1) {
        sortMessageView?.fadeOut()
    }
}
