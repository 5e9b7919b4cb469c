package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.delay

/**
 * Pauses briefly for 250 milliseconds.
 */
private suspend fun pauseBriefly() {
    // Suspends without blocking a thread, so it can only be called from a coroutine.
    delay(250)
}
