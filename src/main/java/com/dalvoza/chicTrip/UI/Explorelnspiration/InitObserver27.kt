/*
 * Pushes the exclusive itinerary list into its adapter inside the fragment's concatenated adapter.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.ExclusiveItinerariesItemAdapter.ExclusiveItinerariesItemAdapter

internal suspend fun ExploreInspirationFragment.initObserver27(it4: List<ExclusiveItineraryObject>) {
    logT()
    // Takes the first adapter of that type; if none is present, the list is silently dropped.
    val exclusiveItinerariesItemAdapter = concatAdapter.adapters.firstOrNull {
        it is ExclusiveItinerariesItemAdapter
    } as? ExclusiveItinerariesItemAdapter
    exclusiveItinerariesItemAdapter?.submitList(it4)
}
