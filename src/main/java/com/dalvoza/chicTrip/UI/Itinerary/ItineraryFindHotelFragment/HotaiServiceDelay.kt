/*
 * Suspends the caller for 200 ms without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import kotlinx.coroutines.delay

internal suspend fun hotaiServiceDelay() {
    delay(200L)
}
