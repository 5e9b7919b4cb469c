/*
 * Suspends the calling coroutine for 500 ms without blocking its thread, so callers wait before
 * acting.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import kotlinx.coroutines.delay

internal suspend fun executionTSDSortActionDelay() {
    delay(500)
}
