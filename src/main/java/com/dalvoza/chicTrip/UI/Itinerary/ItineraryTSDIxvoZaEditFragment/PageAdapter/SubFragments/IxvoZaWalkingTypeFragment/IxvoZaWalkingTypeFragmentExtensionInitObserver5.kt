/*
 * Stops the refresh spinner unless swipe2 equals the fragment's action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

internal suspend fun IxvoZaWalkingTypeFragment.initObserver5(swipe2: String) {
    if (swipe2 == this.action) return
    setRefreshing(false)
}
