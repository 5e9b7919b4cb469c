/*
 * Suspends the calling coroutine for 1000 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import kotlinx.coroutines.delay

internal suspend fun waitOneSecond() {
    delay(1000L)
}
