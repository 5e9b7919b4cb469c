/*
 * Suspends for half the given milliseconds, truncated by integer division.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import kotlinx.coroutines.delay

suspend fun startAnimatorHiIpMaruDelay(duration: Long) {
    delay((duration) / 2)
}
