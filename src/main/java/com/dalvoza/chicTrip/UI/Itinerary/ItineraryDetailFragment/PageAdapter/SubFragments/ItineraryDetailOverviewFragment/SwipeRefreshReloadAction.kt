/*
 * Runs a swipe refresh in three steps: it asks the detail fragment to reload the itinerary, waits
 * 500 ms, and then reloads the overview advertises.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.loadOverviewAdvertises
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.reloadItineraryDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SwipeRefreshReloadAction(
    private val fragment: ItineraryDetailOverviewFragment,
) {
    /**
     * Each step reads detailFragment again, so a step is skipped if the fragment is null at that
     * moment.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.detailFragment?.reloadItineraryDetail()
        // The pause runs on Dispatchers.IO and resumes in the caller's context before the
        // advertises are loaded.
        withContext(Dispatchers.IO) { RefreshDelayAction() }
        fragment.detailFragment?.loadOverviewAdvertises()
    }
}
