/*
 * Suspends for a fixed 500 milliseconds, used as the pause between the two reload steps of a swipe
 * refresh.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import kotlinx.coroutines.delay

internal object RefreshDelayAction {
    suspend operator fun invoke() = delay(500)
}
