/*
 * Suspends the calling coroutine for 250 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import kotlinx.coroutines.delay

internal suspend fun waitQuarterSecond() {
    delay(250L)
}
