/*
 * Returns only whether the fragment is attached; the itinerary list is not used.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject

internal suspend fun ExploreInspirationFragment.initObserver26(it: List<ExclusiveItineraryObject>): Boolean {
    return isAdded
}
