package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject

/**
 * Lets an itinerary update through only while the fragment is added.
 */
internal suspend fun ExpertItineraryDetailFragment.initObserver34(itinerary: ExpertItineraryObject): Boolean {
    // Reflects only whether the fragment is currently added; the itinerary's contents do not
    // affect the result.
    return this@initObserver34.isAdded
}
