/*
 * Suspends the caller for 250 milliseconds without blocking its thread.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import kotlinx.coroutines.delay

internal class ExploreAreaDelayAction() {
    suspend fun run() = delay(250)
}
