/*
 * Returns the fragment's isAdded state and never reads the itinerary list parameter.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject

private suspend fun HomeFragment.initObserver20(list : List<RecommendItineraryObject>): Boolean {
    return isAdded
}
